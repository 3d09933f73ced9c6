package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binder broadcasts through CalviTia.get(), as an app sends them between its processes: the
 * client hands them to the server's broadcast service (ServerProvider), which passes each one on
 * to the receivers registered for its action and user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BinderBroadcastTest {

    static class Receiver extends BroadcastReceiver {
        final List<String> received = new CopyOnWriteArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent.getStringExtra("note"));
        }
    }

    /** A broadcast reaches the receivers registered for its action and user, and no receiver of another user. */
    @Test
    public void reachesTheReceiversOfItsActionAndUser() {
        CalviTiaStartTest.startSdk();
        ILiteClient client = CalviTia.get();
        Receiver ofUser10 = new Receiver();
        List<String> ofUser0 = new CopyOnWriteArrayList<>();
        IBroadcastReceiver.Stub stubOfUser0 = new IBroadcastReceiver.Stub() {
            @Override
            public void onReceive(Intent intent) {
                ofUser0.add(intent.getStringExtra("note"));
            }
        };
        client.registerBinderBroadcastReceiverAsUser(ofUser10, 10, new IntentFilter("com.calvitia.test.PING"));
        client.registerBinderBroadcastReceiverAsUser(stubOfUser0, 0, "com.calvitia.test.PING");
        try {
            client.sendBinderBroadcastAsUser(new Intent("com.calvitia.test.PING").putExtra("note", "to 10"), 10);
            client.sendBinderBroadcastAsUser(new Intent("com.calvitia.test.OTHER").putExtra("note", "other action"), 10);
            client.sendBinderBroadcast(new Intent("com.calvitia.test.PING").putExtra("note", "to 0"));

            assertEquals(List.of("to 10"), ofUser10.received);
            assertEquals(List.of("to 0"), ofUser0);
        } finally {
            client.unregisterBinderBroadcastReceiver(ofUser10);
            client.unregisterBinderBroadcastReceiver(stubOfUser0);
        }
    }

    /** A receiver unregistered through the client hears no more broadcasts. */
    @Test
    public void anUnregisteredReceiverHearsNothing() {
        CalviTiaStartTest.startSdk();
        ILiteClient client = CalviTia.get();
        Receiver receiver = new Receiver();
        client.registerBinderBroadcastReceiver(receiver, new IntentFilter("com.calvitia.test.PING"));
        client.sendBinderBroadcast(new Intent("com.calvitia.test.PING").putExtra("note", "first"));
        client.unregisterBinderBroadcastReceiver(receiver);
        client.sendBinderBroadcast(new Intent("com.calvitia.test.PING").putExtra("note", "second"));

        assertEquals(List.of("first"), receiver.received);
    }

    /** A receiver registered with two filters hears both actions, and one unregister ends both. */
    @Test
    public void aReceiverOfTwoFiltersIsUnregisteredWhole() {
        CalviTiaStartTest.startSdk();
        ILiteClient client = CalviTia.get();
        Receiver receiver = new Receiver();
        client.registerBinderBroadcastReceiver(receiver, new IntentFilter("com.calvitia.test.PING"));
        client.registerBinderBroadcastReceiver(receiver, new IntentFilter("com.calvitia.test.PONG"));
        client.sendBinderBroadcast(new Intent("com.calvitia.test.PING").putExtra("note", "ping"));
        client.sendBinderBroadcast(new Intent("com.calvitia.test.PONG").putExtra("note", "pong"));
        client.unregisterBinderBroadcastReceiver(receiver);
        client.sendBinderBroadcast(new Intent("com.calvitia.test.PING").putExtra("note", "late"));

        assertEquals(List.of("ping", "pong"), receiver.received);
    }
}
