/*
 * Turns an account-manager request answered through a binder callback into an AccountManagerFuture
 * by completing a FutureTask from that callback instead of from its Callable. A subclass sends the
 * request in startRequest using the response stub built in the constructor, and start() calls it.
 * Response then ends the task with set, setException or cancel. Completion fires done(), which
 * posts the callback to the given handler or the host main handler. Callers block in getResult or
 * awaitResult, which turn the task's outcome into the exceptions AccountManagerFuture declares.
 */
package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.AccountManager;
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
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AmsTask extends FutureTask implements
        AccountManagerFuture {
    public final IAccountManagerResponse response;
    public final Handler handler;
    public final AccountManagerCallback<Bundle> callback;
    public final Activity activity;

    public AmsTask(Activity activity, Handler handler, AccountManagerCallback<Bundle> callback) {
        // run() is never called on this task; if it were, this exception would become the task's
        // failure.
        super(new Callable<Bundle>() {
            @Override
            public Bundle call() throws Exception {
                throw new IllegalStateException("this should never be called");
            }
        });
        this.handler = handler;
        this.callback = callback;
        this.activity = activity;
        // Each task gets its own stub, an inner object tied to this task, so replies to it
        // complete only this future.
        response = new Response();
    }

    /**
     * These two static helpers give code holding a task reference access to the private
     * buildException and the protected setException.
     */
    public static Exception createException(AmsTask task, int code, String message) {
        return task.buildException(code, message);
    }

    public static void setTaskException(AmsTask task, Throwable throwable) {
        task.setException(throwable);
    }

    public Bundle awaitResult(long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        return getBundle(timeout, unit);
    }

    /**
     * Returns this even when startRequest throws: the RemoteException is stored, and getResult
     * later throws it wrapped in IllegalStateException, since getBundle maps no checked cause
     * other than IOException and AuthenticatorException.
     */
    public final AccountManagerFuture<Bundle> start() {
        try {
            startRequest();
        } catch (RemoteException e) {
            setException(e);
        }
        return this;
    }

    public Bundle awaitResult() throws OperationCanceledException, IOException, AuthenticatorException {
        return getBundle(null, null);
    }

    /**
     * FutureTask calls this once the task finishes by any path, including cancel, so the callback
     * runs after failures as well.
     */
    @Override
    public void done() {
        if (callback != null) {
            postCallback(handler, callback, this);
        }
    }

    public void setBundle(Bundle result) {
        if (result == null) {
            // A null result is logged with a stack trace but still stored, so getResult then
            // returns null.
            AppLogger.e("the bundle must not be null\nexception:%s", new Exception());
        }
        super.set(result);
    }

    private Bundle getBundle(Long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        try {
            // A null timeout means waiting without limit.
            if (timeout == null) {
                return (Bundle) get();
            } else {
                return (Bundle) get(timeout, unit);
            }
        } catch (CancellationException e) {
            throw new OperationCanceledException();
        } catch (InterruptedException | TimeoutException e) {
            Exception exception = e;
            // fall through and cancel
        } catch (ExecutionException e) {
            // Example: onError with ERROR_CODE_NETWORK_ERROR makes buildException return an
            // IOException, setException stores it, get throws ExecutionException with that cause,
            // and it is rethrown here as IOException.
            final Throwable throwable = e.getCause();
            if (throwable instanceof IOException) {
                throw (IOException) throwable;
            } else if (throwable instanceof UnsupportedOperationException) {
                throw new AuthenticatorException(throwable);
            } else if (throwable instanceof AuthenticatorException) {
                throw (AuthenticatorException) throwable;
            } else if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            } else if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw new IllegalStateException(throwable);
        } finally {
            // Runs on every path, including success; cancel has no effect on a task that has
            // already completed, so only one still pending is stopped.
            cancel(true /* interrupt if running */);
        }
        throw new OperationCanceledException();
    }

    public class Response extends IAccountManagerResponse.Stub {
        private Response() {
        }

        @Override
        public void onResult(Bundle bundle) {
            // With an intent and an activity, the activity is started and the future stays pending
            // for the real answer. With an intent but no activity, the bundle holding the intent
            // becomes the result unless it also asks for a retry.
            Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
            if (intent != null && activity != null) {
                activity.startActivity(intent);
                // leave the Future running to wait for the real response to this request
            } else if (bundle.getBoolean("retry")) {
                try {
                    startRequest();
                } catch (RemoteException e) {
                    // A failed resend is thrown out of the binder callback and does not complete
                    // the future.
                    throw new RuntimeException(e);
                }
                // leave the Future running to wait for the real response to this request
            } else {
                set(bundle);
            }
        }

        @Override
        public void onError(int code, String message) {
            // The three cancel codes end the task as cancelled, so a waiting getResult throws
            // OperationCanceledException.
            if (code == AccountManager.ERROR_CODE_CANCELED
                    || code == ERROR_CODE_CANCELED
                    || code == ERROR_CODE_CANCELED_ALT) {
                // the authenticator indicated that this request was canceled or we were
                // forcibly canceled for some reason.
                cancel(true /* mayInterruptIfRunning */);
            } else {
                setException(createException(AmsTask.this, code, message));
            }
        }
    }

    public static final int ERROR_CODE_CANCELED = 100;
    public static final int ERROR_CODE_CANCELED_ALT = 101;

    /**
     * Example: ERROR_CODE_UNSUPPORTED_OPERATION yields UnsupportedOperationException, which
     * getBundle turns into AuthenticatorException; ERROR_CODE_INVALID_RESPONSE and any code not
     * listed both give AuthenticatorException directly.
     */
    private Exception buildException(int errorCode, String errorMessage) {
        if (errorCode == AccountManager.ERROR_CODE_BAD_ARGUMENTS) {
            return new IllegalArgumentException(errorMessage);
        } else if (errorCode == AccountManager.ERROR_CODE_NETWORK_ERROR) {
            return new IOException(errorMessage);
        } else if (errorCode == AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION) {
            return new UnsupportedOperationException(errorMessage);
        } else if (errorCode == AccountManager.ERROR_CODE_INVALID_RESPONSE) {
            return new AuthenticatorException(errorMessage);
        } else {
            return new AuthenticatorException(errorMessage);
        }
    }

    private void postCallback(Handler handler
            , AccountManagerCallback<Bundle> callback
            , final AccountManagerFuture<Bundle> future) {
        (handler == null ? HostContext.getMainHandler() : handler).post(() -> {
            // The callback runs on the handler's thread with this task, which has already
            // completed, so getResult there returns at once.
            callback.run(future);
        });
    }

    @Override
    public Object getResult(long timeout, TimeUnit unit) throws IOException, AuthenticatorException, OperationCanceledException {
        return awaitResult(timeout, unit);
    }

    @Override
    public Object getResult() throws IOException, AuthenticatorException, OperationCanceledException {
        return awaitResult();
    }

    /**
     * Routes Response's set(bundle) through setBundle for the null check; a non-Bundle argument
     * throws ClassCastException.
     */
    @Override
    public void set(Object o) {
        setBundle((Bundle) o);
    }

    /**
     * Must send the request using response; a retry reply calls it again on the same task.
     */
    public abstract void startRequest() throws RemoteException;

}
