/*
 * A nearly invisible activity in the server host package requests runtime permissions on behalf of
 * callers and returns the results through binder callbacks. launch starts the activity on the main
 * thread with the permission array and the callback binder as extras. handleIntent, called from
 * onCreate and onNewIntent, queues a PermissionRequest. A single worker thread in processQueue
 * asks for the head request on the UI thread, then blocks on a ConditionVariable until
 * onPermissionsResult matches the result to a queued request, calls its callbacks and opens the
 * condition. When the queue empties, the worker finishes the activity; onStop or a bad intent
 * instead drains the queue, answering each remaining request with checkSelfPermission values.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.Window;

import com.calvitia.sdk.compat.BinderExtraCompat;
import com.calvitia.sdk.compat.PermissionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.internal.ThreadPools;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IRequestPermissionsResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public class RequestPermissionsActivity extends Activity {
	/**
	 * Passed to requestPermissions and reported to callbacks, both for real results and for
	 * drained default results.
	 */
	private static final int REQUEST_CODE = 666;

	/**
	 * A single-thread pool runs the one processQueue loop; once drainQueue shuts it down,
	 * startProcessing does nothing.
	 */
	private final ExecutorService executor = ThreadPools.newSinglePool();

	private final Queue<PermissionRequest> pendingRequests = new ConcurrentLinkedQueue<>();
	/**
	 * Used as a handoff: the worker closes it before each request, and a result or a drain opens
	 * it.
	 */
	private final ConditionVariable resultReady = new ConditionVariable();
	/**
	 * Set when the worker exits with an empty queue, so a later onStop with nothing pending
	 * returns early instead of shutting down and finishing again.
	 */
	private boolean finishRequested = false;

	public static void launch(Context context, String[] permissions, IRequestPermissionsResult callback) {
		// Posting to the main handler lets launch be called from any thread, such as a binder
		// thread.
		HostContext.getMainHandler().post(() -> {
			startPermissionActivity(permissions, callback, context);
		});
	}

	private static void startPermissionActivity(String[] permissions, IRequestPermissionsResult callback, Context context) {
		Intent intent = new Intent();
		intent.setClassName(MainPackageEnvironment.getServerHostPkgName(),
				RequestPermissionsActivity.class.getName());
		intent.putExtra("permissions", permissions);
		// NEW_TASK is needed because the given context need not be an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The callback travels as a binder extra so the result can reach the caller's process.
		BinderExtraCompat.putBinder(intent, "callback", callback.asBinder());
		context.startActivity(intent);
	}

	private void handleIntent(Intent intent) {
		String[] permissions;
		try {
			if (intent == null) {
				throw new NullPointerException("request permissions: intent is null");
			}
			permissions = intent.getStringArrayExtra("permissions");
			if (permissions == null) {
				// A missing array is treated as an empty request rather than an error.
				permissions = new String[0];
			}
			IBinder callback = BinderExtraCompat.getBinder(intent, "callback");
			if (callback == null) {
				throw new NullPointerException("request permissions: binder or permissions is null");
			}
			IRequestPermissionsResult iCallback = IRequestPermissionsResult.Stub.asInterface(callback);
			PermissionRequest permissionRequest = new PermissionRequest(permissions, iCallback);
			pendingRequests.offer(permissionRequest);
			AppLogger.d("request permissions add queue: " + callback + " -> " + permissionRequest);
		} catch (Exception e) {
			AppLogger.w(e);
			// On failure, any requests already queued are answered with the current permission
			// state and the activity finishes.
			drainQueue();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(0, 0);
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		// A 2x2 pixel window at the bottom-left keeps the activity practically unseen while the
		// system dialog shows.
		window.setLayout(2, 2);
		window.setGravity(Gravity.BOTTOM | Gravity.START);

		handleIntent(getIntent());
		// Processing starts once per instance; requests arriving later through onNewIntent join
		// the same queue that the running loop reads.
		startProcessing();
	}

	private void startProcessing() {
		if (executor.isShutdown()) return;
		executor.execute(() -> processQueue());
	}

	// Requests the queued permissions one at a time, waiting for each result
	private void processQueue() {
		while (true) {
			SystemClock.sleep(1);
			if (pendingRequests.isEmpty()) continue;

			try {
				// peek, not poll: the request stays queued so onPermissionsResult can find and
				// remove it by matching. If a result matches nothing, the head remains and is
				// requested again on the next pass.
				PermissionRequest request = pendingRequests.peek();
				if (request != null) {
					// Closed before the request is posted, so the thread waits for the open() in
					// onPermissionsResult.
					resultReady.close();
					runOnUiThread(() -> requestFromAnimator(request));
					AppLogger.d("request permissions: " + PermissionRequest.keyOf(request));
					resultReady.block();
				}
			} catch (Exception e) {
				AppLogger.e(e);
			}

			// For example, with two queued requests, the first result removes one, the queue is
			// not empty and the loop continues with the second.
			if (pendingRequests.isEmpty()) {
				finishRequested = true;
				runOnUiThread(this::finishSafely);
				return;
			}
		}
	}

	private void finishSafely() {
		finish();
	}

	@Deprecated
	private boolean needsRequest(String[] permissions) {
		for (int i = 0; i < permissions.length; i++) {
			String permission = permissions[i];
			AppLogger.d("request permissions: permission -> " + checkSelfPermission(permission)
					+ "----->" + shouldShowRequestPermissionRationale(permission));
			if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) return false;
			if (shouldShowRequestPermissionRationale(permission)) return false;
		}
		return true;
	}

	private void requestFromAnimator(PermissionRequest request) {
		requestPermissions(request.permissions, REQUEST_CODE);
	}

	@Override
	public void onStop() {
		super.onStop();
		drainQueue();
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the exit animation is suppressed as well.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		onPermissionsResult(requestCode, permissions, grantResults);
	}

	private void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PermissionRequest matched = null;
		try {
			for (PermissionRequest request : pendingRequests) {
				// Matching compares Arrays.toString strings, so order matters: a request for [A,
				// B] matches a result for [A, B] but not one for [B, A].
				if (request.matches(permissions)) {
					matched = request;
					pendingRequests.remove(request);
					break;
				}
			}
		} catch (Exception e) {
			AppLogger.e(e);
		}
		dispatchResult(matched, requestCode, permissions, grantResults);
		// Opened even when nothing matched, so the worker does not stay blocked.
		resultReady.open();
	}

	private void dispatchResult(PermissionRequest request, int requestCode
			, String[] permissions, int[] grantResults) {
		if (request == null) return;
		PermissionCompat.updateCounts(permissions, grantResults);
		AppLogger.d("request permissions: callback result requestCode = " + requestCode
				+ " -> " + PermissionRequest.keyOf(request) + " -> " + Arrays.toString(grantResults));
		for (int i = 0; i < request.callbacks.size(); i++) {
			try {
				// Each callback is wrapped separately so one failing remote does not stop the
				// others from being called.
				request.callbacks.get(i).onResult(requestCode, permissions, grantResults);
			} catch (Exception e) {
				AppLogger.e(e);
			}
		}
	}

	// Answers every pending request with the current permission state and finishes
	private void drainQueue() {
		if (finishRequested) {
			if (pendingRequests.isEmpty()) return;
		}
		try {
			// Stops new tasks only; a worker blocked on resultReady is released by the open()
			// below.
			executor.shutdown();
		} catch (Exception e) {
			AppLogger.e(e);
		}
		AppLogger.d("request permissions: default -> " + pendingRequests.size());
		try {
			while (!pendingRequests.isEmpty()) {
				PermissionRequest request = pendingRequests.poll();
				if (request != null) {
					String[] permissions = request.permissions;
					int[] defaultResults = new int[permissions.length];
					for (int i = 0; i < permissions.length; i++) {
						try {
							// Each entry becomes PERMISSION_GRANTED or PERMISSION_DENIED; a check
							// that throws counts as denied.
							defaultResults[i] = checkSelfPermission(permissions[i]);
						} catch (Exception e) {
							defaultResults[i] = PackageManager.PERMISSION_DENIED;
							AppLogger.e(e);
						}
					}
					dispatchResult(request, REQUEST_CODE, permissions, defaultResults);
				}
			}
		} catch (Exception e) {
			AppLogger.e(e);
		}
		resultReady.open();

		if (!(isFinishing())) {
			finish();
		}
	}

	/**
	 * One queued permission request; its key is computed once from the permission array and used
	 * both for matching results and for logging.
	 */
	public static class PermissionRequest {
		public List<IRequestPermissionsResult> callbacks;
		public String[] permissions;
		private final String key;

		public PermissionRequest(String[] permissions, IRequestPermissionsResult callback) {
			this.callbacks = new ArrayList<>();
			this.callbacks.add(callback);
			this.permissions = permissions != null ? permissions : new String[0];
			// For example, a request for CAMERA alone gets the key "[android.permission.CAMERA]".
			this.key = Arrays.toString(this.permissions);
		}

		public static String keyOf(PermissionRequest request) {
			return request.key;
		}

		public boolean matches(String[] permissions) {
			return key.equals(Arrays.toString(permissions));
		}

		public void addCallback(IRequestPermissionsResult callback) {
			callbacks.add(callback);
		}

		@Override
		public String toString() {
			return "RequestPermissionInfo{" +
					"permissions=" + key +
					", callbacks=" + callbacks +
					'}';
		}
	}
}
