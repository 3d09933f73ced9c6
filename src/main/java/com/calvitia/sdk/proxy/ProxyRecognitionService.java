/*
 * Requests are forwarded from clients to a real speech-recognition service that is bound when this
 * service is created. onCreate binds a fixed component using the RecognitionService action.
 * onServiceConnected wraps the returned binder and releases a one-shot latch. Every call through
 * RecognitionServiceBinder waits on that latch in getRecognitionService before delegating.
 * startListening first rewrites the uid and package in the caller's attribution to the virtual
 * client's values, and onDestroy clears the binder's weak reference and reports the destruction to
 * ProxyServiceManager.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.IRecognitionSupportCallback;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.ProxyServiceManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public class ProxyRecognitionService extends Service implements ServiceConnection {
	/**
	 * One-shot latch counted down on the first connection and never re-created, so every later
	 * await returns at once with whatever recognitionService holds.
	 */
	private CountDownLatch connectedLatch = new CountDownLatch(1);
	private IRecognitionService recognitionService;
	/**
	 * The same binder is returned from every onBind; it holds this service only weakly, so a
	 * remote client keeping the binder alive does not keep this instance reachable.
	 */
	private RecognitionServiceBinder binder = new RecognitionServiceBinder(this);

	public boolean bindRecognitionService() {
		try {
			Intent intent = new Intent();
			//谷歌语音服务
			ComponentName component = new ComponentName("com.google.android.tts"
					, "com.google.android.apps.speech.tts.googletts.service.GoogleTTSRecognitionService");
			intent.setAction("android.speech.RecognitionService");
			intent.setComponent(component);

			// BIND_AUTO_CREATE starts the target if it is not running; true means the bind was
			// accepted, while the connection itself arrives later in onServiceConnected.
			return this.bindService(intent, this, Context.BIND_AUTO_CREATE);
		} catch (Throwable e) {
			AppLogger.e(e);
		}
		// Reached only when building the intent or binding threw.
		return false;
	}

	// Blocks until the real recognition service is connected
	public IRecognitionService getRecognitionService() {
		try {
			// If interrupted, the wait ends early and the current field value is returned, which
			// is null if no connection has arrived yet.
			connectedLatch.await();
		} catch (InterruptedException e) {
			AppLogger.w(e);
		}
		return recognitionService;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Binding starts at creation so the connection is usually in place before clients call
		// through the binder.
		bindRecognitionService();
	}

	@Override
	public IBinder onBind(Intent intent) {
		AppLogger.d("ProxyRecognitionService onBind  action: " + intent.getAction());
		return binder;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After this, serviceRef.get() returns null for any call still arriving on the binder.
		binder.clearReference();
		AppLogger.d("ProxyRecognitionService onDestroy ");
		try {
			ProxyServiceManager.getInstance().onServiceDestroyed(HostContext.getContext(), this);
		} catch (Exception e) {
			AppLogger.w(e);
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// asInterface wraps the remote binder in a proxy, or returns the local object when it
		// lives in this process.
		recognitionService = IRecognitionService.Stub.asInterface(service);
		// Releases every binder thread blocked in getRecognitionService.
		connectedLatch.countDown();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	/**
	 * Binder handed to clients; each method logs and delegates to the real service obtained
	 * through the weakly held outer instance.
	 */
	public static final class RecognitionServiceBinder extends IRecognitionService.Stub {
		private final WeakReference<ProxyRecognitionService> serviceRef;

		public RecognitionServiceBinder(ProxyRecognitionService recognitionService) {
			serviceRef = new WeakReference<>(recognitionService);
		}

		public void clearReference() {
			serviceRef.clear();
		}

		@Override
		public void startListening(Intent recognizerIntent, IRecognitionListener listener, AttributionSource attributionSource) throws RemoteException {
			// Rewrite the caller identity to the virtual client before forwarding
			Object attributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource);
			AppLogger.d("ProxyRecognitionService startListening  uid: " + Ref_AttributionSourceState.getUid(attributionSourceState)
					+ "  packageName: " + Ref_AttributionSourceState.getPackageName(attributionSourceState));
			// The uid and package are changed on the state object inside the same
			// AttributionSource instance, so the object forwarded below carries the virtual
			// client's identity.
			Ref_AttributionSourceState.setUid(attributionSourceState, VirtualClient.getInst().getVirtualClientUid());
			Ref_AttributionSourceState.setPackageName(attributionSourceState, VirtualClient.getInst().getVirtualClientPkgName());
			// Blocks this binder thread until the real service has connected.
			serviceRef.get().getRecognitionService().startListening(recognizerIntent, listener, attributionSource);
			AppLogger.d("ProxyRecognitionService startListening suc ");
		}

		@Override
		public void stopListening(IRecognitionListener listener) throws RemoteException {
			AppLogger.d("ProxyRecognitionService stopListening ");
			serviceRef.get().getRecognitionService().stopListening(listener);
		}

		@Override
		public void cancel(IRecognitionListener listener, boolean isShutdown) throws RemoteException {
			AppLogger.d("ProxyRecognitionService cancel ");
			serviceRef.get().getRecognitionService().cancel(listener, isShutdown);
		}

		/**
		 * Forwarded as is; unlike startListening, no identity rewriting happens here or in
		 * triggerModelDownload.
		 */
		public void checkRecognitionSupport(Intent intent, IRecognitionSupportCallback callback) throws RemoteException {
			serviceRef.get().getRecognitionService().checkRecognitionSupport(intent, callback);
		}

		public void triggerModelDownload(Intent intent) throws RemoteException {
			serviceRef.get().getRecognitionService().triggerModelDownload(intent);
		}
	}
}
