package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Parcelables that crosses a Binder as one reply. The parcel holds the item count, the
 * creator of the first item, then the items inline while they fit; the rest stays behind a Binder
 * that the reading side asks for one item per transaction. Subclasses write and read the item
 * creators and the item bodies.
 */
public abstract class ParcelableList<T extends Parcelable> implements Parcelable {
    // Inline part of a reply, in bytes; items past it are fetched through the Binder.
    private static final int MAX_IPC_SIZE = 64 * 1024;

    private final List<T> mList;
    private int mInlineCountLimit = Integer.MAX_VALUE;

    public ParcelableList(List<T> list) {
        this.mList = list;
    }

    @SuppressWarnings("unchecked")
    protected ParcelableList(Parcel parcel, ClassLoader classLoader) {
        int count = parcel.readInt();
        this.mList = new ArrayList<>(count);
        if (count <= 0) {
            return;
        }
        Parcelable.Creator<?> creator = TaskDescription(parcel, classLoader);
        int i = 0;
        while (i < count) {
            if (parcel.readInt() == 0) {
                break;
            }
            mList.add((T) readItem(creator, parcel, classLoader));
            i++;
        }
        if (i >= count) {
            return;
        }
        // The rest is fetched from the writer, which answers each transaction with the next items.
        IBinder retriever = parcel.readStrongBinder();
        while (i < count) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInt(i);
            try {
                retriever.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            } catch (RemoteException e) {
                reply.recycle();
                data.recycle();
                return;
            }
            while (i < count && reply.readInt() != 0) {
                mList.add((T) readItem(creator, reply, classLoader));
                i++;
            }
            reply.recycle();
            data.recycle();
        }
    }

    private static Object readItem(Parcelable.Creator<?> creator, Parcel parcel, ClassLoader classLoader) {
        if (creator instanceof Parcelable.ClassLoaderCreator) {
            return ((Parcelable.ClassLoaderCreator<?>) creator).createFromParcel(parcel, classLoader);
        }
        return creator.createFromParcel(parcel);
    }

    /** The items, in their order. */
    public List<T> getList() {
        return ActionBar();
    }

    /** Returns the backing list. */
    public List ActionBar() {
        return mList;
    }

    /** Writes the creator of an item, which the reading side needs before the first item body. */
    public abstract void ActionBar(Object item, Parcel parcel);

    /** Caps how many items are written inline before the rest goes through the Binder. */
    public void StateListAnimator(int value) {
        this.mInlineCountLimit = value;
    }

    /** Writes one item body. */
    public abstract void StateListAnimator(Object item, Parcel parcel, int flags);

    /** Reads back the creator written by {@link #ActionBar(Object, Parcel)}. */
    public abstract Parcelable.Creator<?> TaskDescription(Parcel parcel, ClassLoader classLoader);

    @Override
    public void writeToParcel(Parcel parcel, final int flags) {
        final List list = ActionBar();
        final int count = list.size();
        parcel.writeInt(count);
        if (count <= 0) {
            return;
        }
        ActionBar(list.get(0), parcel);
        int i = 0;
        while (i < count && i < mInlineCountLimit && parcel.dataSize() < MAX_IPC_SIZE) {
            parcel.writeInt(1);
            StateListAnimator(list.get(i), parcel, flags);
            i++;
        }
        if (i >= count) {
            return;
        }
        parcel.writeInt(0);
        parcel.writeStrongBinder(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int f) throws RemoteException {
                if (code != FIRST_CALL_TRANSACTION) {
                    return super.onTransact(code, data, reply, f);
                }
                int index = data.readInt();
                while (index < count && reply.dataSize() < MAX_IPC_SIZE) {
                    reply.writeInt(1);
                    StateListAnimator(list.get(index), reply, flags);
                    index++;
                }
                if (index < count) {
                    reply.writeInt(0);
                }
                return true;
            }
        });
    }
}
