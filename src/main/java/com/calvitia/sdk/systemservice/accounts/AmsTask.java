/*
 * Implements AccountManagerFuture on top of FutureTask for account requests whose result arrives
 * through a binder callback rather than from the task's own callable. start runs the subclass's
 * doWork on the calling thread. The inner Response then completes the future by setting a Bundle,
 * by cancelling, or by setting an exception mapped from an error code; it may instead launch a
 * returned intent or rerun doWork on retry. When the future finishes, done posts the callback to
 * the given handler or the main one. getResult blocks and turns the FutureTask outcome into
 * account-manager exceptions.
 */
package com.calvitia.sdk.systemservice.accounts;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManagerResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AmsTask extends FutureTask implements AccountManagerFuture {

    /**
     * onError treats these codes, along with code 4, as cancellation.
     */
    public static final int CODE_CANCELED_100 = 100;
    public static final int CODE_CANCELED_101 = 101;

    public abstract void doWork() throws RemoteException;

    public final Activity activity;
    public final AccountManagerCallback<Bundle> callback;
    public final Handler handler;
    public final IAccountManagerResponse response;

    public AmsTask(Activity activity, Handler handler, AccountManagerCallback<Bundle> callback) {
        // start never calls run, so the result comes only from set, setException or cancel. If run
        // were called, the callable would throw and the future would fail with
        // IllegalStateException.
        super(() -> neverCalled());
        this.handler = handler;
        this.callback = callback;
        this.activity = activity;
        // Each task owns one Response stub, which a subclass's doWork hands to the service, as
        // ActionBar's does.
        this.response = new Response();
    }

    /**
     * A null bundle is logged with a stack trace but still set, so get() then returns null instead
     * of failing.
     */
    public void setBundle(Bundle bundle) {
        if (bundle == null) {
            AppLogger.e("the bundle must not be null\nexception:%s", new Exception());
        }

        super.set(bundle);
    }

    /**
     * A RemoteException from doWork fails the future at once, while other exceptions propagate to
     * the caller of start. The returned future may still be pending.
     */
    public final AccountManagerFuture<Bundle> start() {
        try {
            doWork();
        } catch (RemoteException e) {
            setException(e);
        }
        return this;
    }

    @Override
    public void done() {
        if (callback != null) {
            notifyCallback(handler, callback, this);
        }
    }

    @Override
    public Object getResult() throws AuthenticatorException, IOException, OperationCanceledException {
        return getBundleResult();
    }

    @Override
    public void set(Object result) {
        setBundle((Bundle) result);
    }

    /**
     * Blocks on get, with no time limit when timeout is null. Cancellation becomes
     * OperationCanceledException, and timeout or interruption falls through to the final throw of
     * the same exception. An ExecutionException is unwrapped: for example, an
     * UnsupportedOperationException cause from code 6 is rethrown as AuthenticatorException, and
     * an unknown checked cause is wrapped in IllegalStateException. cancel(true) in finally ends a
     * timed-out task so that no later result is accepted; on a finished task it does nothing.
     */
    private Bundle awaitResult(Long timeout, TimeUnit units) throws OperationCanceledException, IOException, AuthenticatorException {
        try {
            if (timeout == null) {
                Object result = get();
                return (Bundle) result;
            }
            Object result2 = get(timeout.longValue(), units);
            return (Bundle) result2;
        } catch (CancellationException e) {
            throw new OperationCanceledException();
        } catch (TimeoutException | InterruptedException e2) {
        } catch (ExecutionException e3) {
            Throwable cause = e3.getCause();
            if (cause instanceof IOException) {
                throw ((IOException) cause);
            } else if (cause instanceof UnsupportedOperationException) {
                throw new AuthenticatorException(cause);
            } else if (cause instanceof AuthenticatorException) {
                throw ((AuthenticatorException) cause);
            } else if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else {
                if (cause instanceof Error) {
                    throw ((Error) cause);
                }
                throw new IllegalStateException(cause);
            }
        } finally {
            cancel(true);
        }
        // timed out or interrupted
        throw new OperationCanceledException();
    }

    @Override
    public Object getResult(long timeout, TimeUnit units) throws AuthenticatorException, IOException, OperationCanceledException {
        return getBundleResult(timeout, units);
    }

    public static Exception createException(AmsTask task, int errorCode, String errorMessage) {
        return task.createException(errorCode, errorMessage);
    }

    public class Response extends IAccountManagerResponse.Stub {
        private Response() {
        }

        @Override
        public void onResult(Bundle bundle) {
            // An intent with an Activity present is launched, and the future stays pending. A
            // retry flag reruns doWork with this same response. Otherwise the bundle becomes the
            // final result.
            Intent intent = (Intent) bundle.getParcelable("intent");
            if (intent != null && AmsTask.this.activity != null) {
                AmsTask.this.activity.startActivity(intent);
            } else if (bundle.getBoolean("retry")) {
                try {
                    AmsTask.this.doWork();
                } catch (RemoteException e) {
                    // A RemoteException on retry is thrown out of this callback rather than set on
                    // the future.
                    throw new RuntimeException(e);
                }
            } else {
                AmsTask.this.setBundle(bundle);
            }
        }

        @Override
        public void onError(int code, String message) {
            // Code 4 and the two CODE_CANCELED constants cancel the future, so getResult throws
            // OperationCanceledException. Any other code fails it with an exception from
            // createException.
            if (code == 4 || code == 100 || code == 101) {
                AmsTask.this.cancel(true);
            } else {
                AmsTask.setFailure(AmsTask.this, AmsTask.createException(AmsTask.this, code, message));
            }
        }
    }

    /**
     * Maps codes 3, 6, 5 and 7 to IOException, UnsupportedOperationException,
     * AuthenticatorException and IllegalArgumentException. Any other code, such as the
     * remote-exception code that ActionBar reports, falls back to AuthenticatorException.
     * awaitResult rethrows IllegalArgumentException as-is because it is a RuntimeException.
     */
    private Exception createException(int errorCode, String errorMessage) {
        if (errorCode == 3) {
            return new IOException(errorMessage);
        }
        if (errorCode == 6) {
            return new UnsupportedOperationException(errorMessage);
        }
        if (errorCode == 5) {
            return new AuthenticatorException(errorMessage);
        }
        if (errorCode == 7) {
            return new IllegalArgumentException(errorMessage);
        }
        return new AuthenticatorException(errorMessage);
    }

    private static Bundle neverCalled() throws Exception {
        throw new IllegalStateException("this should never be called");
    }

    public static void setFailure(AmsTask task, Throwable t) {
        task.setException(t);
    }

    public Bundle getBundleResult() throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitResult(null, null);
    }

    public Bundle getBundleResult(long timeout, TimeUnit units) throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitResult(Long.valueOf(timeout), units);
    }

    /**
     * Posts the callback rather than calling it, so it runs on the handler's thread, defaulting to
     * HostContext's main handler when none was given.
     */
    private void notifyCallback(Handler handler, final AccountManagerCallback<Bundle> callback, final AccountManagerFuture<Bundle> future) {
        if (handler == null) {
            handler = HostContext.getMainHandler();
        }
        handler.post(() -> runCallback(callback, future));
    }

    private static void runCallback(AccountManagerCallback callback, AccountManagerFuture future) {
        callback.run(future);
    }
}
