/*
 * Defines the Binder contract for a per-user job scheduling service and its two sides: Stub, which
 * a service extends to receive calls, and Proxy, which a client uses to send them. A Proxy method
 * writes the interface token, the user id and its arguments into a request Parcel, sends it under
 * a transaction code, then reads an exception marker and a result from the reply. Stub.onTransact
 * reads the same fields in the same order and passes them to the abstract methods. A nullable
 * Parcelable travels as a 1 or 0 presence flag, followed by the object only when the flag is 1.
 * When a transaction is not handled, Proxy can fall back to a process-wide default implementation
 * that is installed once through setDefaultImpl; Default returns 0 or null without doing any work.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 가상 JobScheduler 서비스의 Binder 인터페이스입니다.
 */
public interface IJobScheduler extends IInterface {
	/**
	 * IJobScheduler의 로컬 측 Binder 구현입니다.
	 */
    public static abstract class Stub extends Binder implements IJobScheduler {
    	/**
    	 * Transaction codes shared by Proxy and onTransact. onTransact matches them by their
    	 * literal values (case 1 to 6), so a code changed here must also change in its switch and
    	 * in the Proxy call that sends it.
    	 */
    	public static final int TRANSACTION_schedule = 1;
    	public static final int TRANSACTION_enqueue = 2;
    	public static final int TRANSACTION_cancel = 3;
    	public static final int TRANSACTION_cancelAll = 4;
    	public static final int TRANSACTION_getAllPendingJobs = 5;
    	public static final int TRANSACTION_getPendingJob = 6;
    	/**
    	 * Proxy writes this string as the interface token and onTransact checks it with
    	 * enforceInterface. It is also the key that queryLocalInterface uses to find a Stub in the
    	 * same process.
    	 */
    	private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobScheduler";
    	// 제어 흐름 검사에 쓰이는 카운터입니다.
    	private static int sCounterB = 1;
    	private static int sCounterA;
    	/**
    	 * 생성자입니다. 이 Binder에 인터페이스 descriptor를 연결합니다.
    	 */
    	public Stub() {
    		// Registering this object under DESCRIPTOR lets asInterface, called in the same
    		// process, hand back this Stub itself instead of wrapping it in a Proxy.
    		attachInterface(this, DESCRIPTOR);
    	}
    	
    	/**
    	 * IBinder를 IJobScheduler로 변환합니다. 같은 프로세스의 객체이면 그대로 반환하고,
     	 * 아니면 Proxy를 생성합니다.
    	 */
    	public static IJobScheduler asInterface(IBinder binder) {
    		var sCounterB = Stub.sCounterB;
    		var i = sCounterB + 107;
    		sCounterA = i % 128;
    		boolean isNull;
    		if (i % 2 != 0) {
    			int i2 = 40 / 0;
    			isNull = binder == null;
    		} else {
    			isNull = binder == null;
    		}
    		if (isNull) {
    			sCounterA = (sCounterB + 3) % 128;
    			i = sCounterB + 11;
    			sCounterA = i % 128;
    			if (i % 2 != 0) {
    				throw null;
    			}
    			return null;
    		}
    		// queryLocalInterface returns non-null only for a local object attached under
    		// DESCRIPTOR. The instanceof check keeps a local object of some other type from being
    		// cast.
    		var iInterface = binder.queryLocalInterface(DESCRIPTOR);
    		if (iInterface != null) {
    			i = sCounterA + 117;
    			Stub.sCounterB = i % 128;
    			if (iInterface instanceof IJobScheduler) {
    				return (IJobScheduler) iInterface;
    			}
    		}
    		// A remote binder, or a local one that is not an IJobScheduler, is wrapped. Every such
    		// call creates a new Proxy; nothing is cached.
    		var proxy = new Proxy(binder);
    		i = Stub.sCounterB + 49;
    		sCounterA = i % 128;
    		return proxy;
		}
    	
    	/**
		 * IJobScheduler의 기본 구현을 반환합니다.
    	 * 
		 * @return The default implementation of {@link IJobScheduler}, or null.
    	 */
    	public static IJobScheduler getDefaultImpl() {
    		var sCounterA = Stub.sCounterA;
    		var i = sCounterA + 39;
    		sCounterB = i % 128;
    		if (i % 2 != 0) {
    			return Stub.Proxy.sDefaultImpl;
    		}
    		throw null;
    	}
    	
    	/**
    	 * IJobScheduler의 기본 구현을 설정합니다. 이 함수는 하나의 기본 구현만 설정할 수 있습니다.
    	 * 
    	 * @param impl The default implementation of {@link IJobScheduler}.
    	 * @return true if the default implementation was set, false otherwise.
    	 */
    	public static boolean setDefaultImpl(IJobScheduler impl) {
    		var sCounterB = Stub.sCounterB;
    		var i = sCounterB + 51;
    		sCounterA = i % 128;
    		if (i % 2 != 0) {
    			throw null;
    		}
    		// Only one default implementation can be installed. Once one is set, a later call
    		// fails here before its argument is even examined.
    		if (Stub.Proxy.sDefaultImpl != null) {
    			throw new IllegalStateException("setDefaultImpl() called twice");
    		}
    		// A null impl leaves the slot empty, so a later call with a non-null impl can still
    		// install one.
    		if (impl == null) {
    			i = sCounterA + 7;
    			Stub.sCounterB = i % 128;
    			if (i % 2 != 0) {
    				return false;
    			}
    			throw null;
    		}
    		i = sCounterA + 77;
    		Stub.sCounterB = i % 128;
    		boolean isOdd = i % 2 != 0;
    		// The slot is static on Proxy, so every Proxy in the process sees the same fallback.
    		Stub.Proxy.sDefaultImpl = impl;
    		return isOdd;
    	}
    	
    	@Override
    	public IBinder asBinder() {
    		var i = sCounterA + 91;
    		sCounterB = i % 128;
    		i = sCounterA + 27;
    		sCounterB = i % 128;
    		if (i % 2 != 0) {
    			return this;
    		}
    		throw null;
    	}
    	
    	/**
    	 * 원격으로부터의 트랜잭션을 처리합니다.
    	 */
    	@Override
    	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    		var i = sCounterA + 77;
    		sCounterB = i % 128;
    		if (i % 2 == 0) {
    			int i2 = 21 / 0;
    		}
			// Each case reads its arguments in exactly the order the matching Proxy method writes
			// them. A mismatch would shift every later read in the Parcel.
			switch (code) {
			// 스케줄.
    		case 1 : {
    			// The token check comes before any argument is read, so a Parcel built for another
    			// interface is rejected instead of being misread.
    			data.enforceInterface(DESCRIPTOR);
    			int userId = data.readInt();
    			JobInfo jobInfo = null;
    			// A flag of 0 means the caller passed a null JobInfo; schedule then receives null
    			// and no JobInfo bytes are read.
    			if (data.readInt() != 0) {
    				i = sCounterA + 101;
    				sCounterB = i % 128;
    				jobInfo = JobInfo.CREATOR.createFromParcel(data);
    				if (i % 2 == 0) {
    					throw null;
    				}
    			}
    			var schedule = schedule(userId, jobInfo);
    			// The no-exception marker must precede the result, because Proxy.schedule calls
    			// readException before readInt.
    			reply.writeNoException();
    			reply.writeInt(schedule);
    			i = sCounterA + 81;
    			sCounterB = i % 128;
    			if (i % 2 == 0) {
    				int i2 = 90 / 0;
    			}
    			return true;
    		}
			// Unknown codes go to Binder's own handling. If it reports the code as unhandled,
			// transact on the client side returns false, and Proxy then tries the default
			// implementation.
			default :
				return super.onTransact(code, data, reply, flags);
			case 2 : {
				data.enforceInterface(DESCRIPTOR);
				var userId = data.readInt();
				JobInfo jobInfo2 = null;
				if (data.readInt() != 0) {
					i = sCounterA + 37;
					sCounterB = i % 128;
					jobInfo2 = JobInfo.CREATOR.createFromParcel(data);
					if (i % 2 == 0) {
						throw null;
					}
				}
				// The JobWorkItem comes after the JobInfo and has its own presence flag, matching
				// the write order in Proxy.enqueue.
				android.app.job.JobWorkItem jobWorkItem = null;
				if (data.readInt() != 0) {
					i = sCounterA + 41;
					sCounterB = i % 128;
					jobWorkItem = android.app.job.JobWorkItem.CREATOR.createFromParcel(data);
				}
				var enqueue = enqueue(userId, jobInfo2, jobWorkItem);
				reply.writeNoException();
				reply.writeInt(enqueue);
				return true;
			}
			case 3 : {
				data.enforceInterface(DESCRIPTOR);
				// Java evaluates arguments left to right, so the first int read is the user id and
				// the second is the job id, as Proxy.cancel writes them.
				cancel(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}
			case 4 : {
				data.enforceInterface(DESCRIPTOR);
				// The reply carries only the no-exception marker; Proxy.cancelAll reads nothing
				// after readException.
				cancelAll(data.readInt());
				reply.writeNoException();
				i = sCounterA + 83;
				sCounterB = i % 128;
				if (i % 2 == 0) {
					throw null;
				}
				return true;
			}
			case 5 : {
				data.enforceInterface(DESCRIPTOR);
				var allPendingJobs = getAllPendingJobs(data.readInt());
				reply.writeNoException();
				// Reply layout: the exception marker, then 1 followed by the list, or just 0 when
				// the service returned null. Proxy.getAllPendingJobs decodes exactly this layout.
				if (allPendingJobs != null) {
					i = sCounterA + 113;
					sCounterB = i % 128;
					if (i % 2 == 0) {
						reply.writeInt(1);
						allPendingJobs.writeToParcel(reply, 0);
					} else {
						reply.writeInt(1);
						allPendingJobs.writeToParcel(reply, 1);
					}
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case 6 : {
				data.enforceInterface(DESCRIPTOR);
				var pendingJob = getPendingJob(data.readInt(), data.readInt());
				reply.writeNoException();
				// Same presence-flag layout as case 5, with a single JobInfo in place of the list.
				if (pendingJob != null) {
					reply.writeInt(1);
					pendingJob.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				i = sCounterA + 111;
				sCounterB = i % 128;
				return true;
			}
			// 인터페이스 descriptor를 반환합니다.
			case 1598968902 : {
				reply.writeString(DESCRIPTOR);
				i = sCounterB + 1;
				sCounterA = i % 128;
				if (i % 2 != 0) {
					int i2 = 5 / 0;
				}
				return true;
			}
    		}
    	}
    	
    	/**
    	 * 원격 IJobScheduler 호출을 Parcel로 전달하는 프록시입니다.
    	 */
    	public static class Proxy implements IJobScheduler {
    		private static int sCounterB = 1;
    		private static int sCounterA;
    		/**
    		 * Written only by Stub.setDefaultImpl. Each Proxy method reads it through
    		 * Stub.getDefaultImpl, but only after transact returns false.
    		 */
    		public static IJobScheduler sDefaultImpl;
    		/**
    		 * The binder given to asInterface. Every call on this Proxy is sent through it.
    		 */
    		private IBinder remote;
    		
    		public Proxy(IBinder binder) {
    			remote = binder;
    		}
    		
    		/**
    		 * Binder 객체를 반환합니다.
    		 */
    		@Override
    		public IBinder asBinder() {
    			var i = sCounterA + 1;
    			sCounterB = i % 128;
    			if (i % 2 != 0) {
    				return remote;
    			}
    			throw null;
    		}
    		
    		/**
    		 * 이전에 예약된 작업을 취소합니다.
    		 */
    		@Override
    		public void cancel(int userId, int jobId) throws RemoteException {
				int i = sCounterB + 49;
    			sCounterA = i % 128;
    			// The first Parcel is the request and the second the reply. Both are recycled in
    			// finally, so they are also returned when the fallback path returns early or
    			// readException throws.
    			var obtain = Parcel.obtain();
    			var obtain2 = Parcel.obtain();
    			try {
    				obtain.writeInterfaceToken(DESCRIPTOR);
    				obtain.writeInt(userId);
    				obtain.writeInt(jobId);
    				// transact returns false when the remote side did not handle the code. The
    				// call is then forwarded to the default implementation if one exists.
    				// Otherwise control falls through to readException on the reply.
    				if (!remote.transact(3, obtain, obtain2, 0)) {
    					i = sCounterA + 51;
        				sCounterB = i % 128;
    					if (Stub.getDefaultImpl() != null) {
    						Stub.getDefaultImpl().cancel(userId, jobId);
    						i = sCounterB + 25;
    						sCounterA = i % 128;
    						if (i % 2 != 0) {
    							throw null;
    						}
    						return;
    					}
    				}
					// readException rethrows any exception recorded in the reply instead of
					// returning normally.
					obtain2.readException();
				} finally {
					obtain2.recycle();
					obtain.recycle();
				}
    		}
    		
    		/**
    		 * 예약된 모든 작업을 취소합니다.
    		 */
    		@Override
    		public void cancelAll(int userId) throws RemoteException {
    			var obtain = Parcel.obtain();
    			var obtain2 = Parcel.obtain();
    			try {
    				obtain.writeInterfaceToken(DESCRIPTOR);
    				obtain.writeInt(userId);
    				// Same flow as cancel: either forward to the fallback or check the reply for
    				// an exception. No result value is read.
    				var transact = remote.transact(4, obtain, obtain2, 0);
    				if (!transact) {
    					var i = sCounterB + 55;
    					sCounterA = i % 128;
    					if (Stub.getDefaultImpl() != null) {
        					i = sCounterA + 109;
        					sCounterB = i % 128;
        					Stub.getDefaultImpl().cancelAll(userId);
        					if (i % 2 == 0) {
        						throw null;
        					}
							return;
    					}
    				}
    				obtain2.readException();
				} finally {
					obtain2.recycle();
					obtain.recycle();
				}
    		}
    		
    		/**
    		 * 작업과 작업 항목을 대기열에 추가합니다.
    		 */
    		@Override
    		public int enqueue(int userId, JobInfo jobInfo, android.app.job.JobWorkItem jobWorkItem)
    				throws RemoteException {
    			var i = sCounterA + 77;
    			sCounterB = i % 128;
    			var obtain = Parcel.obtain();
    			var obtain2 = Parcel.obtain();
    			try {
    				obtain.writeInterfaceToken(DESCRIPTOR);
    				obtain.writeInt(userId);
    				if (i % 2 == 0) {
    					throw null;
    				}
    				// Example: enqueue(10, job, null) writes the token, then 10, then 1 and job's
    				// fields, then 0 for the missing work item. onTransact case 2 reads them back
    				// in that order.
    				if (jobInfo == null) {
    					obtain.writeInt(0);
    				} else {
    					obtain.writeInt(1);
    					jobInfo.writeToParcel(obtain, 0);
    					i = sCounterA + 121;
    					sCounterB = i % 128;
    				}
    				if (jobWorkItem != null) {
    					i = sCounterA + 85;
    					sCounterB = i % 128;
    					obtain.writeInt(1);
    					jobWorkItem.writeToParcel(obtain, 0);
    				} else {
    					obtain.writeInt(0);
    				}
    				// The fallback's result is returned directly and the reply is never read.
    				// Because of the && short-circuit, getDefaultImpl is consulted only when
    				// transact failed.
    				if (!remote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
    					return Stub.getDefaultImpl().enqueue(userId, jobInfo, jobWorkItem);
    				}
    				obtain2.readException();
    				// The int that onTransact wrote after writeNoException, which is the value
    				// returned by the service's enqueue.
    				var readInt = obtain2.readInt();
    				return readInt;
				} finally {
					obtain2.recycle();
					obtain.recycle();
				}
    		}
    		
    		@Override
    		public ParceledListSlice getAllPendingJobs(int userId) throws RemoteException {
    			var obtain = Parcel.obtain();
    			var obtain2 = Parcel.obtain();
    			try {
    				obtain.writeInterfaceToken(DESCRIPTOR);
    				obtain.writeInt(userId);
    				// The request carries only the token and the user id. Code 5 selects case 5 in
    				// onTransact.
    				boolean transact = remote.transact(5, obtain, obtain2, 0);
    				if (!transact && Stub.getDefaultImpl() != null) {
    					var allPendingJobs = Stub.getDefaultImpl().getAllPendingJobs(userId);
    					var i = sCounterB + 25;
    					sCounterA = i % 128;
    					if (i % 2 != 0) {
    						throw null;
    					}
						return allPendingJobs;
    				}
    				obtain2.readException();
    				ParceledListSlice parceledListSlice = null;
    				// A flag of 0 means the service returned null, so null is returned without
    				// reading further.
    				if (obtain2.readInt() != 0) {
    					parceledListSlice = ParceledListSlice.CREATOR.createFromParcel(obtain2);
    				} else {
    					var i = sCounterB + 125;
    					sCounterA = i % 128;
    				}
    				return parceledListSlice;
				} finally {
					obtain2.recycle();
    				obtain.recycle();
				}
    		}
    		
    		/**
    		 * Reports the same descriptor that Stub attaches and that each Proxy call writes as
    		 * its token.
    		 */
    		public java.lang.String getInterfaceDescriptor() {
    			var i = sCounterA + 59;
    			sCounterB = i % 128;
    			i = sCounterB + 101;
    			sCounterA = i % 128;
    			return DESCRIPTOR;
    		}
    		
    		/**
    		 * remote에서 JobInfo를 가져옵니다. 전송이 실패하면 기본 구현을 사용합니다.
    		 */
    		@Override
    		public JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
    			var i = sCounterB + 53;
    			sCounterA = i % 128;
    			var obtain = Parcel.obtain();
    			var obtain2 = Parcel.obtain();
    			try {
					obtain.writeInterfaceToken(DESCRIPTOR);
					obtain.writeInt(userId);
					obtain.writeInt(jobId);
					boolean transact;
					if (i % 2 != 0) {
						transact = remote.transact(115, obtain, obtain2, 0);
    				} else {
						transact = remote.transact(6, obtain, obtain2, 0);
    				}
					if (!transact) {
						i = sCounterB + 75;
						sCounterA = i % 128;
						if (Stub.getDefaultImpl() != null) {
							return Stub.getDefaultImpl().getPendingJob(userId, jobId);
						}
					}
    				obtain2.readException();
    				JobInfo jobInfo = null;
    				// Decodes the flag-then-object reply written by onTransact case 6. A 0 flag
    				// yields null, which means no such pending job was reported.
    				if (obtain2.readInt() != 0) {
    					i = sCounterB + 103;
    					sCounterA = i % 128;
						jobInfo = JobInfo.CREATOR.createFromParcel(obtain2);
						if (i % 2 != 0) {
							throw null;
						}
					} else {
						i = sCounterB + 59;
						sCounterA = i % 128;
					}
    				return jobInfo;
				} finally {
					obtain2.recycle();
    				obtain.recycle();
				}
    		}
    		
    		/**
    		 * 작업을 예약합니다.
    		 */
    		@Override
    		public int schedule(int userId, JobInfo jobInfo) throws RemoteException {
    			var i = sCounterA + 107;
    			sCounterB = i % 128;
    			var obtain = Parcel.obtain();
    			var obtain2 = Parcel.obtain();
    			try {
    				obtain.writeInterfaceToken(DESCRIPTOR);
    				obtain.writeInt(userId);
    				if (i % 2 == 0) {
    					int i2 = 87 / 0;
    				}
    				// A null jobInfo is sent as a single 0, and onTransact passes null on to
    				// schedule.
    				if (jobInfo == null) {
    					obtain.writeInt(0);
    				} else {
    					i = sCounterB + 21;
    					sCounterA = i % 128;
    					obtain.writeInt(1);
    					jobInfo.writeToParcel(obtain, 0);
    					i = sCounterA + 33;
    					sCounterB = i % 128;
    				}
    				if (!remote.transact(1, obtain, obtain2, 0)) {
    					i = sCounterB + 33;
    					sCounterA = i % 128;
    					if (Stub.getDefaultImpl() != null) {
    						return Stub.getDefaultImpl().schedule(userId, jobInfo);
    					}
    				}
    				obtain2.readException();
    				// The schedule result that onTransact case 1 wrote after the no-exception
    				// marker.
    				var schedule2 = obtain2.readInt();
    				return schedule2;
				} finally {
					obtain2.recycle();
    				obtain.recycle();
				}
    		}
    	}
    }
    
    /**
     * 예약된 작업을 취소합니다.
     */
    public void cancel(int userId, int jobId) throws RemoteException;
    
    /**
     * 사용자의 모든 작업을 취소합니다.
     */
    public void cancelAll(int userId) throws RemoteException;
    
    /**
     * 작업 항목을 대기열에 추가합니다.
     */
    public int enqueue(int userId, JobInfo jobInfo, android.app.job.JobWorkItem job) throws RemoteException;
    
    /**
     * 대기 중인 모든 작업을 반환합니다.
     */
    public android.content.pm.ParceledListSlice getAllPendingJobs(int userId) throws RemoteException;
    
    /**
     * 대기 중인 작업을 가져옵니다.
     */
    public android.app.job.JobInfo getPendingJob(int userId, int jobId) throws RemoteException;
    
    /**
     * 작업을 예약합니다.
     */
    public int schedule(int userId, JobInfo job) throws RemoteException;
    
    /**
     * 아무 동작도 하지 않는 IJobScheduler 기본 구현입니다.
     */
    static class Default implements IJobScheduler {
    	private static int sCounterB = 1;
    	private static int sCounterA = 0;
    	
    	@Override
    	public IBinder asBinder() {
    		var i = sCounterB + 103;
    	    sCounterA = i % 128;
    	    if (i % 2 == 0) {
    	    	i = sCounterA + 57;
    	    	sCounterB = i % 128;
    	    	return null;
    	    }
    	    throw null;
    	}
    	
    	@Override
    	public int schedule(int userId, JobInfo job) throws RemoteException {
    		var i = sCounterA + 107;
    		sCounterB = i % 128;
    		i = sCounterB + 9;
    		sCounterA = i % 128;
    		if (i % 2 == 0) {
    			// Returns 0 as the scheduling result without recording the job.
    			return 0;
    		}
    		throw null;
    	}
    	
    	@Override
    	public void cancel(int userId, int jobId) throws RemoteException {
    		// Only the counter changes; no job is removed.
    		var i = sCounterB + 91;
    		sCounterA = i % 128;
    	}
    	
    	@Override
    	public void cancelAll(int userId) throws RemoteException {
    		// Only the counter changes; no jobs are removed for the user.
    		var i = sCounterA + 95;
    		sCounterB = i % 128;
    	}
    	
    	@Override
    	public int enqueue(int userId, JobInfo job, android.app.job.JobWorkItem work)
    			throws RemoteException {
    		var i = sCounterB + 57;
    		sCounterA = i % 128;
    		// Returns 0 and discards both the job and the work item.
    		return 0;
    	}
    	
    	@Override
    	public android.content.pm.ParceledListSlice getAllPendingJobs(int userId)
    			throws RemoteException {
    		var i = sCounterB + 5;
			sCounterA = i % 128;
			if (i % 2 != 0) {
				throw null;
			}
			i = sCounterA + 15;
			sCounterB = i % 128;
			if (i % 2 == 0) {
				int i2 = 56 / 0;
			}
			// Returns null, which onTransact would encode as a 0 presence flag in the reply.
			return null;
    	}
    	
    	@Override
    	public android.app.job.JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
    		var i = sCounterA + 81;
    		sCounterB = i % 128;
    		i = sCounterB + 49;
    		sCounterA = i % 128;
    		// Returns null, so a caller sees no pending job for any id.
    		return null;
    	}
    }
}
