/*
 * Sends Android content-service calls to ContentServiceClient instead of the system service. These
 * calls cover periodic and automatic sync settings, sync requests and cancels, status listeners,
 * content observers and change notifications. Most hooks act only when their arguments have the
 * expected count and types, and when AccountManager reports the account's type or the URI's
 * provider resolves as enabled. Otherwise they fall back to the parent MethodHook.call or invoke
 * the real method. Each class keeps its own static counter pair, kept in 0..127, whose parity
 * picks between branches; for every hook the traces below give the branch taken on the first call.
 */
package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.client.virtualservice.accounts.AccountManager;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.UserHandleProxy;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;
import java.util.List;

public class ContentServiceHooks {

	// Opaque-predicate counters
	private static int flowState;
	private static int flowSeed = 1;

	/**
	 * Resolves the URI's authority through PackageManagerClient for the calling user; an
	 * unresolved provider counts as not enabled.
	 */
	private static boolean isProviderEnabled(Uri uri) {
		flowSeed = (flowState + 51) % 128;
		ProviderInfo info = PackageManagerClient.get().resolveContentProvider(uri.getAuthority(), 0, UserHandleProxy.myUserId());
		if (info == null) {
			return false;
		}
		if (info.enabled) {
			flowState = (flowSeed + 49) % 128;
			return true;
		}
		return false;
	}

	/**
	 * flowSeed starts odd, and each call sets it to flowSeed+58 mod 128, which keeps it odd, so
	 * step is always even and this method always returns the enabled check. For example, 1 becomes
	 * 59, and 59+99 is 158.
	 */
	public static boolean canHandleUri(Uri uri) {
		flowState = (flowSeed + 7) % 128;
		boolean enabled = isProviderEnabled(uri);
		int step = flowSeed + 99;
		flowState = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return enabled;
	}

	/**
	 * flowSeed is never written here, so seed is always 1 and step is always 58. The type test
	 * therefore always checks args[1] as the String authority that the cast below needs.
	 */
	public static class AddAccountHook extends MethodHook {
		private static int flowState;
		private static int flowSeed = 1;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			int seed = flowSeed;
			flowState = (seed + 55) % 128;
			// Four arguments are required: account, authority, extras and the period as a Long.
			if (args != null && args.length > 3 && args[0] instanceof Account) {
				int step = seed + 57;
				flowState = step % 128;
				if ((step % 2 != 0 ? args[0] instanceof String : args[1] instanceof String)
						&& args[2] instanceof Bundle && args[3] instanceof Long) {
					flowState = (seed + 117) % 128;
					// Only account types that AccountManager reports are handled here; any other
					// account goes to the parent call.
					if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
						ContentServiceClient.get().addPeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2], ((Long) args[3]).longValue());
						return null;
					}
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class UpdateCredentialsHook extends MethodHook {
		private static int flowState;
		private static int flowSeed = 1;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			// The first call gives 1+31=32 and then 32+25=57 for flowSeed, so step is 57+67=124.
			// That is even, so the local remove returns null.
			if (args != null) {
				int value = (flowSeed + 31) % 128;
				flowState = value;
				if (args.length > 2) {
					value = (value + 25) % 128;
					flowSeed = value;
					if (args[0] instanceof Account) {
						flowState = (value + 103) % 128;
						if (args[1] instanceof String) {
							flowState = (value + 79) % 128;
							if (args[2] instanceof Bundle) {
								flowState = (value + 35) % 128;
								if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
									// The Bundle is handed over as the extras that identify which
									// periodic sync to remove.
									ContentServiceClient.get().removePeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2]);
									int step = flowSeed + 67;
									flowState = step % 128;
									if (step % 2 == 0) {
										return null;
									}
									throw null;
								}
							}
						}
					}
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class GetAccountIntHook extends MethodHook.Extended {
		private static int flowState;
		private static int flowSeed = 1;

		@Override // com.calvitia.sdk.hook.MethodHook.Extended, com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null && args.length > 1 && args[0] instanceof Account) {
				flowSeed = (flowState + 3) % 128;
				// Returns the client's Integer syncable state directly in place of the system
				// service's value.
				if (args[1] instanceof String && AccountManager.get().hasAccountType(((Account) args[0]).type)) {
					flowState = (flowSeed + 31) % 128;
					Integer syncable = ContentServiceClient.get().getIsSyncable((Account) args[0], (String) args[1]);
					flowState = (flowSeed + 93) % 128;
					return syncable;
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class SetUserDataHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null) {
				int value = (flowState + 113) % 128;
				flowSeed = value;
				// Needs three arguments: account, authority and an Integer syncable value.
				if (args.length > 2 && args[0] instanceof Account && args[1] instanceof String) {
					flowState = (value + 15) % 128;
					if (args[2] instanceof Integer) {
						int step = value + 25;
						flowState = step % 128;
						// The first call gives value 113 and step 138, which is even, so the
						// account test reads args[0], the same element that the setIsSyncable call
						// casts.
						if (step % 2 != 0
								? AccountManager.get().hasAccountType(((Account) args[1]).type)
								: AccountManager.get().hasAccountType(((Account) args[0]).type)) {
							ContentServiceClient.get().setIsSyncable((Account) args[0], (String) args[1], ((Integer) args[2]).intValue());
							return null;
						}
					}
				}
			}
			Object result = super.call(receiver, method, args);
			flowSeed = (flowState + 71) % 128;
			return result;
		}
	}

	public static class GetAuthTokenHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null && args.length > 1) {
				int value = (flowSeed + 57) % 128;
				flowState = value;
				if (args[0] instanceof Account && args[1] instanceof String) {
					flowSeed = (value + 75) % 128;
					if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
						// The ComponentName is passed as null, so the client is asked about the
						// account and authority alone.
						return ContentServiceClient.get().isSyncActive((Account) args[0], (String) args[1], (ComponentName) null);
					}
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class GetCurrentSyncsHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			// The first call gives step 0+123=123, which is odd, so the current syncs come from
			// the client. The next call gives 50+123=173, which is again odd.
			int step = flowState + 123;
			flowSeed = step % 128;
			if (step % 2 != 0) {
				// The returned list does not depend on the arguments, so this hook works even when
				// args is null.
				List<SyncInfo> syncs = ContentServiceClient.get().getCurrentSyncs();
				flowState = (flowSeed + 55) % 128;
				return syncs;
			}
			ContentServiceClient.get().getCurrentSyncs();
			throw null;
		}
	}

	public static class CheckFeaturesHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null && args.length > 1 && args[0] instanceof Account && args[1] instanceof String) {
				flowState = (flowSeed + 107) % 128;
				if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
					flowState = (flowSeed + 17) % 128;
					// The third argument is null, so pending state is asked for the account and
					// authority only. flowSeed stays 1 in this class, so step is always 42 and the
					// pending value is returned.
					Boolean pending = ContentServiceClient.get().isSyncPending((Account) args[0], (String) args[1], null);
					int step = flowSeed + 41;
					flowState = step % 128;
					if (step % 2 == 0) {
						return pending;
					}
					throw null;
				}
			}
			Object result = super.call(receiver, method, args);
			// For the fallback, flowState is 0, 42, 108 or 124 depending on earlier calls. Adding
			// 115 gives an odd step each time, so the parent's result is returned.
			int step = flowState + 115;
			flowSeed = step % 128;
			if (step % 2 != 0) {
				return result;
			}
			throw null;
		}
	}

	public static class AddStatusObserverHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null) {
				int value = (flowState + 55) % 128;
				flowSeed = value;
				// Expects an Integer mask followed by the observer; the observer is registered
				// with the client and the system service never sees it.
				if (args.length > 1 && args[0] instanceof Integer && args[1] instanceof ISyncStatusObserver) {
					flowState = (value + 11) % 128;
					ContentServiceClient.get().addStatusChangeListener(((Integer) args[0]).intValue(), (ISyncStatusObserver) args[1]);
					// The first call gives 55, then 66, then a step of 87. That is odd, so null is
					// returned after registering.
					int step = flowState + 21;
					flowSeed = step % 128;
					if (step % 2 == 0) {
						throw new ArithmeticException("/ by zero");
					}
					return null;
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class RemoveStatusObserverHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			// flowSeed is never written in this class, so step is always 120 and the removal
			// branch always runs.
			int step = flowSeed + 119;
			flowState = step % 128;
			if (step % 2 == 0) {
				// Any observer argument is removed locally without checking where it was added.
				if (args != null && args.length > 0 && args[0] instanceof ISyncStatusObserver) {
					ContentServiceClient.get().removeStatusChangeListener((ISyncStatusObserver) args[0]);
					flowState = (flowSeed + 39) % 128;
					return null;
				}
				return super.call(receiver, method, args);
			}
			throw null;
		}
	}

	public static class SetSyncAutomaticallyHook extends MethodHook {
		private static int flowState;
		private static int flowSeed = 1;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null) {
				int seed = flowSeed;
				// flowSeed stays 1, so step is always 100 and is even. A Boolean first argument
				// then sets the client's global auto-sync flag.
				int step = seed + 99;
				flowState = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				if (args.length > 0 && args[0] instanceof Boolean) {
					flowState = (seed + 119) % 128;
					ContentServiceClient.get().setMasterSyncAutomatically(((Boolean) args[0]).booleanValue());
					return null;
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class GetMasterSyncHook extends MethodHook {
		private static int flowState;
		private static int flowSeed = 1;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			// No argument is read; the client's global auto-sync flag is always returned.
			flowState = (flowSeed + 17) % 128;
			Boolean enabled = ContentServiceClient.get().getMasterSyncAutomatically();
			flowState = (flowSeed + 67) % 128;
			return enabled;
		}
	}

	public static class GetPasswordHook extends MethodHook {
		private static int flowState;
		private static int flowSeed = 1;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			// The first call gives step 0+89=89, which is odd. flowState then becomes 110, so the
			// next step is 199, which is also odd.
			int step = flowState + 89;
			int value = step % 128;
			flowSeed = value;
			if (step % 2 != 0) {
				if (args != null) {
					flowState = (value + 119) % 128;
					if (args.length > 1 && args[0] instanceof Account && args[1] instanceof String) {
						flowState = (value + 21) % 128;
						if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
							// The client's periodic syncs are returned for the account and
							// authority, with no extras filter.
							return ContentServiceClient.get().getPeriodicSyncs((Account) args[0], (String) args[1], null);
						}
					}
				}
				return super.call(receiver, method, args);
			}
			throw null;
		}
	}

	public static class SetSyncableHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null) {
				int value = (flowSeed + 67) % 128;
				flowState = value;
				// Needs three arguments: account, authority and a Boolean that turns automatic
				// sync on or off for that pair.
				if (args.length > 2 && args[0] instanceof Account && args[1] instanceof String
						&& args[2] instanceof Boolean) {
					flowSeed = (value + 47) % 128;
					if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
						ContentServiceClient.get().setSyncAutomatically((Account) args[0], (String) args[1], ((Boolean) args[2]).booleanValue());
						return null;
					}
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class GetSyncableHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			int seed = flowSeed;
			flowState = (seed + 39) % 128;
			if (args != null) {
				int step = seed + 101;
				int value = step % 128;
				flowState = value;
				// flowSeed starts odd and is only ever set to an even value plus 21 or 23, so it
				// stays odd. Step is then always even, so args.length > 1 is the check in force,
				// which guards the args[1] read below.
				if ((step % 2 != 0 ? args.length > 0 : args.length > 1) && args[0] instanceof Account) {
					flowSeed = (value + 21) % 128;
					if (args[1] instanceof String) {
						flowSeed = (value + 23) % 128;
						if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
							return ContentServiceClient.get().getSyncAutomatically((Account) args[0], (String) args[1]);
						}
					}
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class ClearPasswordHook extends MethodHook.Extended {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook.Extended, com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			if (args != null) {
				int seed = flowSeed;
				flowState = (seed + 23) % 128;
				if (args.length > 1) {
					int step = seed + 75;
					flowState = step % 128;
					// seed stays odd, because it is only replaced by seed+86 mod 128. So step is
					// always even, and the Account test is on args[0], which is the element later
					// cast.
					if ((step % 2 != 0 ? args[1] instanceof Account : args[0] instanceof Account)
							&& args[1] instanceof String) {
						flowState = (seed + 65) % 128;
						if (AccountManager.get().hasAccountType(((Account) args[0]).type)) {
							// A null third argument cancels by account and authority alone.
							ContentServiceClient.get().cancelSync((Account) args[0], (String) args[1], null);
							flowSeed = (flowState + 21) % 128;
							return null;
						}
					}
				}
			}
			return super.call(receiver, method, args);
		}
	}

	public static class StartSyncHook extends MethodHook.Extended {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook.Extended, com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			// flowSeed stays odd, because it becomes flowSeed+100 mod 128. So step is always even
			// and this branch always runs; the first call gives 1+13=14.
			int step = flowSeed + 13;
			flowState = step % 128;
			if (step % 2 == 0) {
				// The SyncRequest can sit at any position, so it is found by type rather than by
				// index.
				int index = indexOfType(args, SyncRequest.class);
				if (index != -1) {
					SyncRequest request = (SyncRequest) args[index];
					try {
						// The account is read from the request's private mAccountToSync field by
						// reflection. If that fails, the stack trace is printed and the call goes
						// to the parent.
						Account account = (Account) RefHelper.getObjectField(request, "mAccountToSync");
						if (account != null) {
							flowSeed = (flowState + 87) % 128;
							if (AccountManager.get().hasAccountType(account.type)) {
								ContentServiceClient.get().sync(request);
								return null;
							}
						}
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				return super.call(receiver, method, args);
			}
			indexOfType(args, SyncRequest.class);
			throw null;
		}
	}

	public static class SetAuthTokenHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object[] args) throws Throwable {
			// The first call gives 1+117=118, which is even, so the arguments are checked. Later
			// flowSeed values stay odd, so the ArithmeticException branch does not run.
			int step = flowSeed + 117;
			int value = step % 128;
			flowState = value;
			if (step % 2 != 0) {
				throw new ArithmeticException("/ by zero");
			}
			if (args != null && args.length > 2) {
				flowSeed = (value + 85) % 128;
				if (args[0] instanceof Account && args[1] instanceof String && args[2] instanceof Bundle
						&& AccountManager.get().hasAccountType(((Account) args[0]).type)) {
					flowState = (flowSeed + 117) % 128;
					// The request is tagged with the calling user's id so the client can scope the
					// sync.
					ContentServiceClient.get().requestSync((Account) args[0], (String) args[1], (Bundle) args[2], UserHandleProxy.myUserId());
					return null;
				}
			}
			Object result = super.call(receiver, method, args);
			flowSeed = (flowState + 87) % 128;
			return result;
		}
	}

	public static class RegisterContentObserverHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object... args) throws Throwable {
			boolean secondFlag = true;
			// On API 24 and later with six or more arguments, the sixth argument is overwritten
			// with 22 before any other processing.
			if (Build.VERSION.SDK_INT >= 24 && args.length >= 6) {
				args[5] = 22;
			}
			IContentObserver iContentObserver = (IContentObserver) args[1];
			// args[2] must be a Boolean; this is the first flag passed on to the client.
			boolean firstFlag = (Boolean) args[2];
			if (args[3] instanceof Integer) {
				// The first call gives step 0+119=119, which is odd, so secondFlag is bit 0 of the
				// Integer in args[3]. For example, flags 3 give true and flags 2 give false.
				int step = flowState + 119;
				flowSeed = step % 128;
				if (step % 2 == 0 ? ((Integer) args[2]).intValue() != 0 : (((Integer) args[3]).intValue() & 1) != 0) {
					flowState = (flowSeed + 5) % 128;
				} else {
					secondFlag = false;
				}
			} else {
				secondFlag = (Boolean) args[3];
			}
			// Below Android R, args[0] is a single Uri. A handled URI is registered locally and 0
			// is returned; any other URI gets adjustArgs and the real method.
			if (!AndroidVersionCompat.isR()) {
				Uri uri = (Uri) args[0];
				if (canHandleUri(uri)) {
					ContentServiceClient.get().registerContentObserver(uri, iContentObserver, firstFlag, secondFlag, UserHandleProxy.myUserId());
					return 0;
				}
				adjustArgs(args);
				return method.invoke(receiver, args);
			}
			flowState = (flowSeed + 63) % 128;
			// adjustArgs runs once, before the loop, so every forwarded call reuses the already
			// adjusted array.
			adjustArgs(args);
			// From Android R on, the first argument is an array of URIs
			Uri[] uris = (Uri[]) args[0];
			for (Uri uri : uris) {
				if (canHandleUri(uri)) {
					int step = flowState + 7;
					flowSeed = step % 128;
					ContentServiceClient.get().registerContentObserver(uri, iContentObserver, firstFlag, secondFlag, UserHandleProxy.myUserId());
					if (step % 2 == 0) {
						throw null;
					}
				} else {
					// An unhandled URI is forwarded on its own by swapping args[0] for a
					// one-element array, so one observer can be split between client and system.
					// The caller's array is left holding the last forwarded URI.
					args[0] = new Uri[]{uri};
					method.invoke(receiver, args);
				}
			}
			// After the loop, 0 is returned whatever the forwarded calls returned.
			return 0;
		}
	}

	public static class UnregisterContentObserverHook extends MethodHook {
		private static int flowState;
		private static int flowSeed = 1;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object... args) throws Throwable {
			flowSeed = (flowState + 33) % 128;
			IContentObserver observer = (IContentObserver) args[0];
			// The observer is removed from the client and also from the real service, because
			// registration may have placed some of its URIs in each.
			ContentServiceClient.get().unregisterContentObserver(observer);
			Object result = method.invoke(receiver, args);
			flowSeed = (flowState + 3) % 128;
			return result;
		}
	}

	public static class NotifyChangeHook extends MethodHook {
		private static int flowSeed = 1;
		private static int flowState;

		@Override // com.calvitia.sdk.hook.MethodHook
		public Object call(Object receiver, Method method, Object... args) throws Throwable {
			// flowState is never written in this class, so state is always 0. The steps are 95 and
			// 115, both odd, so on API 24 and later with five or more arguments the fifth argument
			// becomes 22.
			int state = flowState;
			int step = state + 95;
			flowSeed = step % 128;
			if ((step % 2 == 0 ? Build.VERSION.SDK_INT >= 23 : Build.VERSION.SDK_INT >= 24) && args.length >= 5) {
				int next = state + 115;
				flowSeed = next % 128;
				if (next % 2 == 0) {
					args[5] = 110;
				} else {
					args[4] = 22;
				}
			}
			Uri uri = (Uri) args[0];
			boolean flag = (Boolean) args[1];
			IContentObserver observer = (IContentObserver) args[2];
			// If the provider is not enabled here, prepareArgs runs and the real method gets the
			// notification.
			if (!canHandleUri(uri)) {
				prepareArgs(args);
				return method.invoke(receiver, args);
			}
			ContentServiceClient.get().notifyChange(uri, flag, observer, UserHandleProxy.myUserId());
			Integer result = 0;
			// step is always 0+67=67, which is odd, so a locally delivered notification always
			// returns 0.
			step = flowState + 67;
			flowSeed = step % 128;
			if (step % 2 == 0) {
				throw new ArithmeticException("/ by zero");
			}
			return result;
		}
	}
}
