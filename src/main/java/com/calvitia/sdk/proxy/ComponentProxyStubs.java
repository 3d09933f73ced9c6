/*
 * Declares a fixed pool of one hundred numbered slots, with hexadecimal suffixes 01 through 64,
 * and each slot holds eight activity classes, a service, a foreground service and a content
 * provider, none with code of its own. Every activity class inherits Dialog, whose onCreate runs
 * the platform setup and then finishes, so all slot behavior lives in that base and in StubService
 * and StubContentProvider. The two int constants equal the first and last suffix, 0x01 and 0x64
 * (decimal 100), so they bound the slot numbers. Renaming a class or a suffix also changes its
 * binary name, such as ComponentProxyStubs$Activity0a.
 */
package com.calvitia.sdk.proxy;

/**
 * Acts as a namespace: it is final and holds only static nested classes and two constants, so each
 * stub is written ComponentProxyStubs.Name in source and ComponentProxyStubs$Name as a binary
 * class name.
 */
public final class ComponentProxyStubs {

    /**
     * First slot suffix, 0x01. With TaskDescription (0x64) it spans 0x64 - 0x01 + 1 = 100 slots,
     * and every suffix in that range has a full group of eleven classes below.
     */
    public static final int StateListAnimator = 0x01;

    /**
     * Base of the eight activity variants of every slot. The client swaps a slot activity for the
     * guest's own activity before it is created, so an instance of a slot class itself means no
     * guest activity stands behind it: it closes at once.
     */
    public static class Dialog extends android.app.Activity {
        /**
         * This is the only lifecycle method the base overrides, so the other callbacks run with
         * the platform Activity defaults.
         */
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // super.onCreate has to come first: the platform throws SuperNotCalledException if an
            // Activity subclass's onCreate returns without calling it, so calling finish() alone
            // would crash the slot instead of closing it.
            super.onCreate(savedInstanceState);
            // finish() makes the platform close the activity once onCreate returns.
            // savedInstanceState is never read, so an instance recreated after a configuration
            // change or process restart also closes at once.
            finish();
        }
    }

    /**
     * Plain activity of slot 01. Like every activity class below, it declares nothing, so its
     * whole behavior is Dialog.onCreate. Inside ComponentProxyStubs the simple name Dialog means
     * the nested base class above, not android.app.Dialog, so code added here that needs the
     * platform dialog has to use its full name.
     */
    public static final class Activity01 extends Dialog {
    }

    /**
     * Sets no orientation itself. Apart from its name it is the same as Activity01.
     */
    public static final class ActivityPortrait01 extends Dialog {
    }

    /**
     * Like the Portrait variant, it holds no orientation code. It is a separate class only so that
     * it has a name of its own.
     */
    public static final class ActivityLandscape01 extends Dialog {
    }

    /**
     * Nothing here turns on picture-in-picture. The class inherits Dialog unchanged and closes in
     * onCreate.
     */
    public static final class ActivityPIP01 extends Dialog {
    }

    /**
     * Combines the PIP and Portrait names, but its code is still Dialog's alone.
     */
    public static final class ActivityPIPPortrait01 extends Dialog {
    }

    /**
     * The last of the three PIP variants in the slot, and just as empty as the other two.
     */
    public static final class ActivityPIPLandscape01 extends Dialog {
    }

    /**
     * Despite the name it is an ordinary Activity subclass, not a window dialog: it extends this
     * file's nested Dialog, which itself extends android.app.Activity.
     */
    public static final class ActivityDialog01 extends Dialog {
    }

    /**
     * The eighth and last activity variant of slot 01. The three classes after it are the slot's
     * non-activity components.
     */
    public static final class ActivityDialogLandscape01 extends Dialog {
    }

    /**
     * Extends StubService, which is not a nested class here. With no import for it, the name
     * resolves in package com.calvitia.sdk.proxy, so moving this file to another package means
     * moving or importing that base too.
     */
    public static final class Service01 extends StubService {
    }

    /**
     * Shares StubService with Service01. The foreground and plain services differ only by class
     * name, because neither adds code.
     */
    public static final class ForegroundService01 extends StubService {
    }

    /**
     * Extends StubContentProvider from this package. Every provider stub is final and empty, so a
     * change to provider behavior for all 100 slots is made once, in that base.
     */
    public static final class ContentProvider01 extends StubContentProvider {
    }

    /**
     * Slot 0x02 repeats slot 01 class for class and in the same order: eight Dialog activities,
     * then Service, ForegroundService and ContentProvider. Every later slot keeps that order, so
     * the nth class of a slot has the same kind in every slot.
     */
    public static final class Activity02 extends Dialog {
    }

    public static final class ActivityPortrait02 extends Dialog {
    }

    public static final class ActivityLandscape02 extends Dialog {
    }

    public static final class ActivityPIP02 extends Dialog {
    }

    public static final class ActivityPIPPortrait02 extends Dialog {
    }

    public static final class ActivityPIPLandscape02 extends Dialog {
    }

    public static final class ActivityDialog02 extends Dialog {
    }

    public static final class ActivityDialogLandscape02 extends Dialog {
    }

    public static final class Service02 extends StubService {
    }

    public static final class ForegroundService02 extends StubService {
    }

    public static final class ContentProvider02 extends StubContentProvider {
    }

    /**
     * Slot 0x03, decimal 3. Through this slot 3 x 11 = 33 stub classes exist: 24 activities, 6
     * service classes and 3 providers.
     */
    public static final class Activity03 extends Dialog {
    }

    public static final class ActivityPortrait03 extends Dialog {
    }

    public static final class ActivityLandscape03 extends Dialog {
    }

    public static final class ActivityPIP03 extends Dialog {
    }

    public static final class ActivityPIPPortrait03 extends Dialog {
    }

    public static final class ActivityPIPLandscape03 extends Dialog {
    }

    public static final class ActivityDialog03 extends Dialog {
    }

    public static final class ActivityDialogLandscape03 extends Dialog {
    }

    public static final class Service03 extends StubService {
    }

    public static final class ForegroundService03 extends StubService {
    }

    public static final class ContentProvider03 extends StubContentProvider {
    }

    /**
     * Slot 0x04. Its eight activity variants, like those of every slot, differ from one another
     * only by name, so whether Portrait or Landscape is chosen makes no difference to the code in
     * this file.
     */
    public static final class Activity04 extends Dialog {
    }

    public static final class ActivityPortrait04 extends Dialog {
    }

    public static final class ActivityLandscape04 extends Dialog {
    }

    public static final class ActivityPIP04 extends Dialog {
    }

    public static final class ActivityPIPPortrait04 extends Dialog {
    }

    public static final class ActivityPIPLandscape04 extends Dialog {
    }

    public static final class ActivityDialog04 extends Dialog {
    }

    public static final class ActivityDialogLandscape04 extends Dialog {
    }

    public static final class Service04 extends StubService {
    }

    public static final class ForegroundService04 extends StubService {
    }

    public static final class ContentProvider04 extends StubContentProvider {
    }

    /**
     * Slot 0x05, decimal 5. The suffix is always two lowercase hex digits with a leading zero, so
     * the name is Activity05, and a name built from the integer 5 has to be padded to two digits
     * to match.
     */
    public static final class Activity05 extends Dialog {
    }

    public static final class ActivityPortrait05 extends Dialog {
    }

    public static final class ActivityLandscape05 extends Dialog {
    }

    public static final class ActivityPIP05 extends Dialog {
    }

    public static final class ActivityPIPPortrait05 extends Dialog {
    }

    public static final class ActivityPIPLandscape05 extends Dialog {
    }

    public static final class ActivityDialog05 extends Dialog {
    }

    public static final class ActivityDialogLandscape05 extends Dialog {
    }

    public static final class Service05 extends StubService {
    }

    public static final class ForegroundService05 extends StubService {
    }

    public static final class ContentProvider05 extends StubContentProvider {
    }

    /**
     * Slot 0x06, decimal 6. Through here there are 66 classes. ServiceNN and ForegroundServiceNN
     * both extend StubService, so that base has 12 subclasses so far.
     */
    public static final class Activity06 extends Dialog {
    }

    public static final class ActivityPortrait06 extends Dialog {
    }

    public static final class ActivityLandscape06 extends Dialog {
    }

    public static final class ActivityPIP06 extends Dialog {
    }

    public static final class ActivityPIPPortrait06 extends Dialog {
    }

    public static final class ActivityPIPLandscape06 extends Dialog {
    }

    public static final class ActivityDialog06 extends Dialog {
    }

    public static final class ActivityDialogLandscape06 extends Dialog {
    }

    public static final class Service06 extends StubService {
    }

    public static final class ForegroundService06 extends StubService {
    }

    public static final class ContentProvider06 extends StubContentProvider {
    }

    /**
     * Slot 0x07, decimal 7. ActivityDialog07 and ActivityDialogLandscape07 extend this file's
     * Dialog, not android.app.Dialog, so they are full activities.
     */
    public static final class Activity07 extends Dialog {
    }

    public static final class ActivityPortrait07 extends Dialog {
    }

    public static final class ActivityLandscape07 extends Dialog {
    }

    public static final class ActivityPIP07 extends Dialog {
    }

    public static final class ActivityPIPPortrait07 extends Dialog {
    }

    public static final class ActivityPIPLandscape07 extends Dialog {
    }

    public static final class ActivityDialog07 extends Dialog {
    }

    public static final class ActivityDialogLandscape07 extends Dialog {
    }

    public static final class Service07 extends StubService {
    }

    public static final class ForegroundService07 extends StubService {
    }

    public static final class ContentProvider07 extends StubContentProvider {
    }

    /**
     * Slot 0x08, decimal 8. There are 88 classes so far, 64 of them activities, and each of those
     * activities closes during its own onCreate if it is started as itself.
     */
    public static final class Activity08 extends Dialog {
    }

    public static final class ActivityPortrait08 extends Dialog {
    }

    public static final class ActivityLandscape08 extends Dialog {
    }

    public static final class ActivityPIP08 extends Dialog {
    }

    public static final class ActivityPIPPortrait08 extends Dialog {
    }

    public static final class ActivityPIPLandscape08 extends Dialog {
    }

    public static final class ActivityDialog08 extends Dialog {
    }

    public static final class ActivityDialogLandscape08 extends Dialog {
    }

    public static final class Service08 extends StubService {
    }

    public static final class ForegroundService08 extends StubService {
    }

    public static final class ContentProvider08 extends StubContentProvider {
    }

    /**
     * Slot 0x09 is the last single-digit suffix before hex letters begin. The next slot is 0a, not
     * 10.
     */
    public static final class Activity09 extends Dialog {
    }

    public static final class ActivityPortrait09 extends Dialog {
    }

    public static final class ActivityLandscape09 extends Dialog {
    }

    public static final class ActivityPIP09 extends Dialog {
    }

    public static final class ActivityPIPPortrait09 extends Dialog {
    }

    public static final class ActivityPIPLandscape09 extends Dialog {
    }

    public static final class ActivityDialog09 extends Dialog {
    }

    public static final class ActivityDialogLandscape09 extends Dialog {
    }

    public static final class Service09 extends StubService {
    }

    public static final class ForegroundService09 extends StubService {
    }

    public static final class ContentProvider09 extends StubContentProvider {
    }

    /**
     * Slot 0x0a, decimal 10. Hex digits a to f are lowercase, so the class is Activity0a, and
     * Activity0A names no class, because Java names are case-sensitive.
     */
    public static final class Activity0a extends Dialog {
    }

    public static final class ActivityPortrait0a extends Dialog {
    }

    public static final class ActivityLandscape0a extends Dialog {
    }

    public static final class ActivityPIP0a extends Dialog {
    }

    public static final class ActivityPIPPortrait0a extends Dialog {
    }

    public static final class ActivityPIPLandscape0a extends Dialog {
    }

    public static final class ActivityDialog0a extends Dialog {
    }

    public static final class ActivityDialogLandscape0a extends Dialog {
    }

    public static final class Service0a extends StubService {
    }

    public static final class ForegroundService0a extends StubService {
    }

    public static final class ContentProvider0a extends StubContentProvider {
    }

    /**
     * Slot 0x0b, decimal 11. Through this slot 11 x 11 = 121 classes exist: 88 activities, 22
     * service classes and 11 providers.
     */
    public static final class Activity0b extends Dialog {
    }

    public static final class ActivityPortrait0b extends Dialog {
    }

    public static final class ActivityLandscape0b extends Dialog {
    }

    public static final class ActivityPIP0b extends Dialog {
    }

    public static final class ActivityPIPPortrait0b extends Dialog {
    }

    public static final class ActivityPIPLandscape0b extends Dialog {
    }

    public static final class ActivityDialog0b extends Dialog {
    }

    public static final class ActivityDialogLandscape0b extends Dialog {
    }

    public static final class Service0b extends StubService {
    }

    public static final class ForegroundService0b extends StubService {
    }

    public static final class ContentProvider0b extends StubContentProvider {
    }

    /**
     * Slot 0x0c, decimal 12. As in every slot, the three non-activity classes follow the eight
     * activities, so ServiceNN is always the ninth class of its slot and ContentProviderNN the
     * eleventh.
     */
    public static final class Activity0c extends Dialog {
    }

    public static final class ActivityPortrait0c extends Dialog {
    }

    public static final class ActivityLandscape0c extends Dialog {
    }

    public static final class ActivityPIP0c extends Dialog {
    }

    public static final class ActivityPIPPortrait0c extends Dialog {
    }

    public static final class ActivityPIPLandscape0c extends Dialog {
    }

    public static final class ActivityDialog0c extends Dialog {
    }

    public static final class ActivityDialogLandscape0c extends Dialog {
    }

    public static final class Service0c extends StubService {
    }

    public static final class ForegroundService0c extends StubService {
    }

    public static final class ContentProvider0c extends StubContentProvider {
    }

    /**
     * Slot 0x0d, decimal 13, with 143 classes through here. ContentProvider0d, like each provider
     * stub, adds nothing to StubContentProvider.
     */
    public static final class Activity0d extends Dialog {
    }

    public static final class ActivityPortrait0d extends Dialog {
    }

    public static final class ActivityLandscape0d extends Dialog {
    }

    public static final class ActivityPIP0d extends Dialog {
    }

    public static final class ActivityPIPPortrait0d extends Dialog {
    }

    public static final class ActivityPIPLandscape0d extends Dialog {
    }

    public static final class ActivityDialog0d extends Dialog {
    }

    public static final class ActivityDialogLandscape0d extends Dialog {
    }

    public static final class Service0d extends StubService {
    }

    public static final class ForegroundService0d extends StubService {
    }

    public static final class ContentProvider0d extends StubContentProvider {
    }

    /**
     * Slot 0x0e, decimal 14. ActivityPIP0e and its Portrait and Landscape forms have no
     * picture-in-picture code of their own and close in onCreate like the rest.
     */
    public static final class Activity0e extends Dialog {
    }

    public static final class ActivityPortrait0e extends Dialog {
    }

    public static final class ActivityLandscape0e extends Dialog {
    }

    public static final class ActivityPIP0e extends Dialog {
    }

    public static final class ActivityPIPPortrait0e extends Dialog {
    }

    public static final class ActivityPIPLandscape0e extends Dialog {
    }

    public static final class ActivityDialog0e extends Dialog {
    }

    public static final class ActivityDialogLandscape0e extends Dialog {
    }

    public static final class Service0e extends StubService {
    }

    public static final class ForegroundService0e extends StubService {
    }

    public static final class ContentProvider0e extends StubContentProvider {
    }

    /**
     * Slot 0x0f, decimal 15, ends the run of single-letter low digits. The suffix then rolls over
     * to 10.
     */
    public static final class Activity0f extends Dialog {
    }

    public static final class ActivityPortrait0f extends Dialog {
    }

    public static final class ActivityLandscape0f extends Dialog {
    }

    public static final class ActivityPIP0f extends Dialog {
    }

    public static final class ActivityPIPPortrait0f extends Dialog {
    }

    public static final class ActivityPIPLandscape0f extends Dialog {
    }

    public static final class ActivityDialog0f extends Dialog {
    }

    public static final class ActivityDialogLandscape0f extends Dialog {
    }

    public static final class Service0f extends StubService {
    }

    public static final class ForegroundService0f extends StubService {
    }

    public static final class ContentProvider0f extends StubContentProvider {
    }

    /**
     * Slot 0x10 is decimal 16, not 10. Activity10 belongs to the sixteenth slot, and decimal slot
     * 10 is Activity0a above. Through this slot there are 176 classes.
     */
    public static final class Activity10 extends Dialog {
    }

    public static final class ActivityPortrait10 extends Dialog {
    }

    public static final class ActivityLandscape10 extends Dialog {
    }

    public static final class ActivityPIP10 extends Dialog {
    }

    public static final class ActivityPIPPortrait10 extends Dialog {
    }

    public static final class ActivityPIPLandscape10 extends Dialog {
    }

    public static final class ActivityDialog10 extends Dialog {
    }

    public static final class ActivityDialogLandscape10 extends Dialog {
    }

    public static final class Service10 extends StubService {
    }

    public static final class ForegroundService10 extends StubService {
    }

    public static final class ContentProvider10 extends StubContentProvider {
    }

    /**
     * Slot 0x11, decimal 17. There are 187 classes through here, 136 of them activity stubs.
     */
    public static final class Activity11 extends Dialog {
    }

    public static final class ActivityPortrait11 extends Dialog {
    }

    public static final class ActivityLandscape11 extends Dialog {
    }

    public static final class ActivityPIP11 extends Dialog {
    }

    public static final class ActivityPIPPortrait11 extends Dialog {
    }

    public static final class ActivityPIPLandscape11 extends Dialog {
    }

    public static final class ActivityDialog11 extends Dialog {
    }

    public static final class ActivityDialogLandscape11 extends Dialog {
    }

    public static final class Service11 extends StubService {
    }

    public static final class ForegroundService11 extends StubService {
    }

    public static final class ContentProvider11 extends StubContentProvider {
    }

    /**
     * Slot 0x12, decimal 18. Service12 and ForegroundService12 run the same StubService code and
     * differ only by name.
     */
    public static final class Activity12 extends Dialog {
    }

    public static final class ActivityPortrait12 extends Dialog {
    }

    public static final class ActivityLandscape12 extends Dialog {
    }

    public static final class ActivityPIP12 extends Dialog {
    }

    public static final class ActivityPIPPortrait12 extends Dialog {
    }

    public static final class ActivityPIPLandscape12 extends Dialog {
    }

    public static final class ActivityDialog12 extends Dialog {
    }

    public static final class ActivityDialogLandscape12 extends Dialog {
    }

    public static final class Service12 extends StubService {
    }

    public static final class ForegroundService12 extends StubService {
    }

    public static final class ContentProvider12 extends StubContentProvider {
    }

    /**
     * Slot 0x13, decimal 19, with 19 x 11 = 209 classes through here.
     */
    public static final class Activity13 extends Dialog {
    }

    public static final class ActivityPortrait13 extends Dialog {
    }

    public static final class ActivityLandscape13 extends Dialog {
    }

    public static final class ActivityPIP13 extends Dialog {
    }

    public static final class ActivityPIPPortrait13 extends Dialog {
    }

    public static final class ActivityPIPLandscape13 extends Dialog {
    }

    public static final class ActivityDialog13 extends Dialog {
    }

    public static final class ActivityDialogLandscape13 extends Dialog {
    }

    public static final class Service13 extends StubService {
    }

    public static final class ForegroundService13 extends StubService {
    }

    public static final class ContentProvider13 extends StubContentProvider {
    }

    /**
     * Slot 0x14, decimal 20. With this slot there are 160 activity classes, each with an empty
     * body under Dialog.
     */
    public static final class Activity14 extends Dialog {
    }

    public static final class ActivityPortrait14 extends Dialog {
    }

    public static final class ActivityLandscape14 extends Dialog {
    }

    public static final class ActivityPIP14 extends Dialog {
    }

    public static final class ActivityPIPPortrait14 extends Dialog {
    }

    public static final class ActivityPIPLandscape14 extends Dialog {
    }

    public static final class ActivityDialog14 extends Dialog {
    }

    public static final class ActivityDialogLandscape14 extends Dialog {
    }

    public static final class Service14 extends StubService {
    }

    public static final class ForegroundService14 extends StubService {
    }

    public static final class ContentProvider14 extends StubContentProvider {
    }

    /**
     * Slot 0x15, decimal 21. There are 231 classes through here, 21 of them content providers.
     */
    public static final class Activity15 extends Dialog {
    }

    public static final class ActivityPortrait15 extends Dialog {
    }

    public static final class ActivityLandscape15 extends Dialog {
    }

    public static final class ActivityPIP15 extends Dialog {
    }

    public static final class ActivityPIPPortrait15 extends Dialog {
    }

    public static final class ActivityPIPLandscape15 extends Dialog {
    }

    public static final class ActivityDialog15 extends Dialog {
    }

    public static final class ActivityDialogLandscape15 extends Dialog {
    }

    public static final class Service15 extends StubService {
    }

    public static final class ForegroundService15 extends StubService {
    }

    public static final class ContentProvider15 extends StubContentProvider {
    }

    /**
     * Slot 0x16, decimal 22. Every class here is final and empty, so a slot's behavior can only be
     * changed in Dialog, StubService or StubContentProvider, and such a change applies to every
     * slot at once.
     */
    public static final class Activity16 extends Dialog {
    }

    public static final class ActivityPortrait16 extends Dialog {
    }

    public static final class ActivityLandscape16 extends Dialog {
    }

    public static final class ActivityPIP16 extends Dialog {
    }

    public static final class ActivityPIPPortrait16 extends Dialog {
    }

    public static final class ActivityPIPLandscape16 extends Dialog {
    }

    public static final class ActivityDialog16 extends Dialog {
    }

    public static final class ActivityDialogLandscape16 extends Dialog {
    }

    public static final class Service16 extends StubService {
    }

    public static final class ForegroundService16 extends StubService {
    }

    public static final class ContentProvider16 extends StubContentProvider {
    }

    /**
     * Slot 0x17, decimal 23, with 253 classes through this slot.
     */
    public static final class Activity17 extends Dialog {
    }

    public static final class ActivityPortrait17 extends Dialog {
    }

    public static final class ActivityLandscape17 extends Dialog {
    }

    public static final class ActivityPIP17 extends Dialog {
    }

    public static final class ActivityPIPPortrait17 extends Dialog {
    }

    public static final class ActivityPIPLandscape17 extends Dialog {
    }

    public static final class ActivityDialog17 extends Dialog {
    }

    public static final class ActivityDialogLandscape17 extends Dialog {
    }

    public static final class Service17 extends StubService {
    }

    public static final class ForegroundService17 extends StubService {
    }

    public static final class ContentProvider17 extends StubContentProvider {
    }

    /**
     * Slot 0x18, decimal 24. There are 24 x 8 = 192 activity classes so far.
     */
    public static final class Activity18 extends Dialog {
    }

    public static final class ActivityPortrait18 extends Dialog {
    }

    public static final class ActivityLandscape18 extends Dialog {
    }

    public static final class ActivityPIP18 extends Dialog {
    }

    public static final class ActivityPIPPortrait18 extends Dialog {
    }

    public static final class ActivityPIPLandscape18 extends Dialog {
    }

    public static final class ActivityDialog18 extends Dialog {
    }

    public static final class ActivityDialogLandscape18 extends Dialog {
    }

    public static final class Service18 extends StubService {
    }

    public static final class ForegroundService18 extends StubService {
    }

    public static final class ContentProvider18 extends StubContentProvider {
    }

    /**
     * Slot 0x19, decimal 25, is the last suffix of the 1x run made only of digits. 1a follows.
     */
    public static final class Activity19 extends Dialog {
    }

    public static final class ActivityPortrait19 extends Dialog {
    }

    public static final class ActivityLandscape19 extends Dialog {
    }

    public static final class ActivityPIP19 extends Dialog {
    }

    public static final class ActivityPIPPortrait19 extends Dialog {
    }

    public static final class ActivityPIPLandscape19 extends Dialog {
    }

    public static final class ActivityDialog19 extends Dialog {
    }

    public static final class ActivityDialogLandscape19 extends Dialog {
    }

    public static final class Service19 extends StubService {
    }

    public static final class ForegroundService19 extends StubService {
    }

    public static final class ContentProvider19 extends StubContentProvider {
    }

    /**
     * Slot 0x1a, decimal 26. The letter is lowercase again, as in Activity1a, and there are 286
     * classes through here.
     */
    public static final class Activity1a extends Dialog {
    }

    public static final class ActivityPortrait1a extends Dialog {
    }

    public static final class ActivityLandscape1a extends Dialog {
    }

    public static final class ActivityPIP1a extends Dialog {
    }

    public static final class ActivityPIPPortrait1a extends Dialog {
    }

    public static final class ActivityPIPLandscape1a extends Dialog {
    }

    public static final class ActivityDialog1a extends Dialog {
    }

    public static final class ActivityDialogLandscape1a extends Dialog {
    }

    public static final class Service1a extends StubService {
    }

    public static final class ForegroundService1a extends StubService {
    }

    public static final class ContentProvider1a extends StubContentProvider {
    }

    /**
     * Slot 0x1b, decimal 27, with 297 classes through this slot.
     */
    public static final class Activity1b extends Dialog {
    }

    public static final class ActivityPortrait1b extends Dialog {
    }

    public static final class ActivityLandscape1b extends Dialog {
    }

    public static final class ActivityPIP1b extends Dialog {
    }

    public static final class ActivityPIPPortrait1b extends Dialog {
    }

    public static final class ActivityPIPLandscape1b extends Dialog {
    }

    public static final class ActivityDialog1b extends Dialog {
    }

    public static final class ActivityDialogLandscape1b extends Dialog {
    }

    public static final class Service1b extends StubService {
    }

    public static final class ForegroundService1b extends StubService {
    }

    public static final class ContentProvider1b extends StubContentProvider {
    }

    /**
     * Slot 0x1c, decimal 28. StubService has 56 subclasses so far, two per slot.
     */
    public static final class Activity1c extends Dialog {
    }

    public static final class ActivityPortrait1c extends Dialog {
    }

    public static final class ActivityLandscape1c extends Dialog {
    }

    public static final class ActivityPIP1c extends Dialog {
    }

    public static final class ActivityPIPPortrait1c extends Dialog {
    }

    public static final class ActivityPIPLandscape1c extends Dialog {
    }

    public static final class ActivityDialog1c extends Dialog {
    }

    public static final class ActivityDialogLandscape1c extends Dialog {
    }

    public static final class Service1c extends StubService {
    }

    public static final class ForegroundService1c extends StubService {
    }

    public static final class ContentProvider1c extends StubContentProvider {
    }

    /**
     * Slot 0x1d, decimal 29, with 319 classes through here.
     */
    public static final class Activity1d extends Dialog {
    }

    public static final class ActivityPortrait1d extends Dialog {
    }

    public static final class ActivityLandscape1d extends Dialog {
    }

    public static final class ActivityPIP1d extends Dialog {
    }

    public static final class ActivityPIPPortrait1d extends Dialog {
    }

    public static final class ActivityPIPLandscape1d extends Dialog {
    }

    public static final class ActivityDialog1d extends Dialog {
    }

    public static final class ActivityDialogLandscape1d extends Dialog {
    }

    public static final class Service1d extends StubService {
    }

    public static final class ForegroundService1d extends StubService {
    }

    public static final class ContentProvider1d extends StubContentProvider {
    }

    /**
     * Slot 0x1e, decimal 30. There are 240 activity classes through this slot.
     */
    public static final class Activity1e extends Dialog {
    }

    public static final class ActivityPortrait1e extends Dialog {
    }

    public static final class ActivityLandscape1e extends Dialog {
    }

    public static final class ActivityPIP1e extends Dialog {
    }

    public static final class ActivityPIPPortrait1e extends Dialog {
    }

    public static final class ActivityPIPLandscape1e extends Dialog {
    }

    public static final class ActivityDialog1e extends Dialog {
    }

    public static final class ActivityDialogLandscape1e extends Dialog {
    }

    public static final class Service1e extends StubService {
    }

    public static final class ForegroundService1e extends StubService {
    }

    public static final class ContentProvider1e extends StubContentProvider {
    }

    /**
     * Slot 0x1f, decimal 31, closes the 1x run, with 341 classes so far.
     */
    public static final class Activity1f extends Dialog {
    }

    public static final class ActivityPortrait1f extends Dialog {
    }

    public static final class ActivityLandscape1f extends Dialog {
    }

    public static final class ActivityPIP1f extends Dialog {
    }

    public static final class ActivityPIPPortrait1f extends Dialog {
    }

    public static final class ActivityPIPLandscape1f extends Dialog {
    }

    public static final class ActivityDialog1f extends Dialog {
    }

    public static final class ActivityDialogLandscape1f extends Dialog {
    }

    public static final class Service1f extends StubService {
    }

    public static final class ForegroundService1f extends StubService {
    }

    public static final class ContentProvider1f extends StubContentProvider {
    }

    /**
     * Slot 0x20 is decimal 32. There are 352 classes through here, and ActivityDialog20 is the
     * 32nd plain dialog-named variant.
     */
    public static final class Activity20 extends Dialog {
    }

    public static final class ActivityPortrait20 extends Dialog {
    }

    public static final class ActivityLandscape20 extends Dialog {
    }

    public static final class ActivityPIP20 extends Dialog {
    }

    public static final class ActivityPIPPortrait20 extends Dialog {
    }

    public static final class ActivityPIPLandscape20 extends Dialog {
    }

    public static final class ActivityDialog20 extends Dialog {
    }

    public static final class ActivityDialogLandscape20 extends Dialog {
    }

    public static final class Service20 extends StubService {
    }

    public static final class ForegroundService20 extends StubService {
    }

    public static final class ContentProvider20 extends StubContentProvider {
    }

    /**
     * Slot 0x21, decimal 33, with 363 classes through this slot.
     */
    public static final class Activity21 extends Dialog {
    }

    public static final class ActivityPortrait21 extends Dialog {
    }

    public static final class ActivityLandscape21 extends Dialog {
    }

    public static final class ActivityPIP21 extends Dialog {
    }

    public static final class ActivityPIPPortrait21 extends Dialog {
    }

    public static final class ActivityPIPLandscape21 extends Dialog {
    }

    public static final class ActivityDialog21 extends Dialog {
    }

    public static final class ActivityDialogLandscape21 extends Dialog {
    }

    public static final class Service21 extends StubService {
    }

    public static final class ForegroundService21 extends StubService {
    }

    public static final class ContentProvider21 extends StubContentProvider {
    }

    /**
     * Slot 0x22, decimal 34. So far there are 272 activities, 68 service classes and 34 providers.
     */
    public static final class Activity22 extends Dialog {
    }

    public static final class ActivityPortrait22 extends Dialog {
    }

    public static final class ActivityLandscape22 extends Dialog {
    }

    public static final class ActivityPIP22 extends Dialog {
    }

    public static final class ActivityPIPPortrait22 extends Dialog {
    }

    public static final class ActivityPIPLandscape22 extends Dialog {
    }

    public static final class ActivityDialog22 extends Dialog {
    }

    public static final class ActivityDialogLandscape22 extends Dialog {
    }

    public static final class Service22 extends StubService {
    }

    public static final class ForegroundService22 extends StubService {
    }

    public static final class ContentProvider22 extends StubContentProvider {
    }

    /**
     * Slot 0x23, decimal 35, with 385 classes through here.
     */
    public static final class Activity23 extends Dialog {
    }

    public static final class ActivityPortrait23 extends Dialog {
    }

    public static final class ActivityLandscape23 extends Dialog {
    }

    public static final class ActivityPIP23 extends Dialog {
    }

    public static final class ActivityPIPPortrait23 extends Dialog {
    }

    public static final class ActivityPIPLandscape23 extends Dialog {
    }

    public static final class ActivityDialog23 extends Dialog {
    }

    public static final class ActivityDialogLandscape23 extends Dialog {
    }

    public static final class Service23 extends StubService {
    }

    public static final class ForegroundService23 extends StubService {
    }

    public static final class ContentProvider23 extends StubContentProvider {
    }

    /**
     * Slot 0x24, decimal 36. Its eleven classes are in the same order as slot 01, so the nth class
     * has the same kind as the nth class of slot 01.
     */
    public static final class Activity24 extends Dialog {
    }

    public static final class ActivityPortrait24 extends Dialog {
    }

    public static final class ActivityLandscape24 extends Dialog {
    }

    public static final class ActivityPIP24 extends Dialog {
    }

    public static final class ActivityPIPPortrait24 extends Dialog {
    }

    public static final class ActivityPIPLandscape24 extends Dialog {
    }

    public static final class ActivityDialog24 extends Dialog {
    }

    public static final class ActivityDialogLandscape24 extends Dialog {
    }

    public static final class Service24 extends StubService {
    }

    public static final class ForegroundService24 extends StubService {
    }

    public static final class ContentProvider24 extends StubContentProvider {
    }

    /**
     * Slot 0x25, decimal 37, with 407 classes through this slot.
     */
    public static final class Activity25 extends Dialog {
    }

    public static final class ActivityPortrait25 extends Dialog {
    }

    public static final class ActivityLandscape25 extends Dialog {
    }

    public static final class ActivityPIP25 extends Dialog {
    }

    public static final class ActivityPIPPortrait25 extends Dialog {
    }

    public static final class ActivityPIPLandscape25 extends Dialog {
    }

    public static final class ActivityDialog25 extends Dialog {
    }

    public static final class ActivityDialogLandscape25 extends Dialog {
    }

    public static final class Service25 extends StubService {
    }

    public static final class ForegroundService25 extends StubService {
    }

    public static final class ContentProvider25 extends StubContentProvider {
    }

    /**
     * Slot 0x26, decimal 38. There are 304 activity classes so far.
     */
    public static final class Activity26 extends Dialog {
    }

    public static final class ActivityPortrait26 extends Dialog {
    }

    public static final class ActivityLandscape26 extends Dialog {
    }

    public static final class ActivityPIP26 extends Dialog {
    }

    public static final class ActivityPIPPortrait26 extends Dialog {
    }

    public static final class ActivityPIPLandscape26 extends Dialog {
    }

    public static final class ActivityDialog26 extends Dialog {
    }

    public static final class ActivityDialogLandscape26 extends Dialog {
    }

    public static final class Service26 extends StubService {
    }

    public static final class ForegroundService26 extends StubService {
    }

    public static final class ContentProvider26 extends StubContentProvider {
    }

    /**
     * Slot 0x27, decimal 39, with 429 classes through here.
     */
    public static final class Activity27 extends Dialog {
    }

    public static final class ActivityPortrait27 extends Dialog {
    }

    public static final class ActivityLandscape27 extends Dialog {
    }

    public static final class ActivityPIP27 extends Dialog {
    }

    public static final class ActivityPIPPortrait27 extends Dialog {
    }

    public static final class ActivityPIPLandscape27 extends Dialog {
    }

    public static final class ActivityDialog27 extends Dialog {
    }

    public static final class ActivityDialogLandscape27 extends Dialog {
    }

    public static final class Service27 extends StubService {
    }

    public static final class ForegroundService27 extends StubService {
    }

    public static final class ContentProvider27 extends StubContentProvider {
    }

    /**
     * Slot 0x28, decimal 40. There are 440 classes so far, 320 of them activities.
     */
    public static final class Activity28 extends Dialog {
    }

    public static final class ActivityPortrait28 extends Dialog {
    }

    public static final class ActivityLandscape28 extends Dialog {
    }

    public static final class ActivityPIP28 extends Dialog {
    }

    public static final class ActivityPIPPortrait28 extends Dialog {
    }

    public static final class ActivityPIPLandscape28 extends Dialog {
    }

    public static final class ActivityDialog28 extends Dialog {
    }

    public static final class ActivityDialogLandscape28 extends Dialog {
    }

    public static final class Service28 extends StubService {
    }

    public static final class ForegroundService28 extends StubService {
    }

    public static final class ContentProvider28 extends StubContentProvider {
    }

    /**
     * Slot 0x29, decimal 41, is the last digit-only 2x suffix before 2a.
     */
    public static final class Activity29 extends Dialog {
    }

    public static final class ActivityPortrait29 extends Dialog {
    }

    public static final class ActivityLandscape29 extends Dialog {
    }

    public static final class ActivityPIP29 extends Dialog {
    }

    public static final class ActivityPIPPortrait29 extends Dialog {
    }

    public static final class ActivityPIPLandscape29 extends Dialog {
    }

    public static final class ActivityDialog29 extends Dialog {
    }

    public static final class ActivityDialogLandscape29 extends Dialog {
    }

    public static final class Service29 extends StubService {
    }

    public static final class ForegroundService29 extends StubService {
    }

    public static final class ContentProvider29 extends StubContentProvider {
    }

    /**
     * Slot 0x2a, decimal 42, with 462 classes through this slot.
     */
    public static final class Activity2a extends Dialog {
    }

    public static final class ActivityPortrait2a extends Dialog {
    }

    public static final class ActivityLandscape2a extends Dialog {
    }

    public static final class ActivityPIP2a extends Dialog {
    }

    public static final class ActivityPIPPortrait2a extends Dialog {
    }

    public static final class ActivityPIPLandscape2a extends Dialog {
    }

    public static final class ActivityDialog2a extends Dialog {
    }

    public static final class ActivityDialogLandscape2a extends Dialog {
    }

    public static final class Service2a extends StubService {
    }

    public static final class ForegroundService2a extends StubService {
    }

    public static final class ContentProvider2a extends StubContentProvider {
    }

    /**
     * Slot 0x2b, decimal 43. StubService has 86 subclasses so far.
     */
    public static final class Activity2b extends Dialog {
    }

    public static final class ActivityPortrait2b extends Dialog {
    }

    public static final class ActivityLandscape2b extends Dialog {
    }

    public static final class ActivityPIP2b extends Dialog {
    }

    public static final class ActivityPIPPortrait2b extends Dialog {
    }

    public static final class ActivityPIPLandscape2b extends Dialog {
    }

    public static final class ActivityDialog2b extends Dialog {
    }

    public static final class ActivityDialogLandscape2b extends Dialog {
    }

    public static final class Service2b extends StubService {
    }

    public static final class ForegroundService2b extends StubService {
    }

    public static final class ContentProvider2b extends StubContentProvider {
    }

    /**
     * Slot 0x2c, decimal 44, with 484 classes through here.
     */
    public static final class Activity2c extends Dialog {
    }

    public static final class ActivityPortrait2c extends Dialog {
    }

    public static final class ActivityLandscape2c extends Dialog {
    }

    public static final class ActivityPIP2c extends Dialog {
    }

    public static final class ActivityPIPPortrait2c extends Dialog {
    }

    public static final class ActivityPIPLandscape2c extends Dialog {
    }

    public static final class ActivityDialog2c extends Dialog {
    }

    public static final class ActivityDialogLandscape2c extends Dialog {
    }

    public static final class Service2c extends StubService {
    }

    public static final class ForegroundService2c extends StubService {
    }

    public static final class ContentProvider2c extends StubContentProvider {
    }

    /**
     * Slot 0x2d, decimal 45. There are 360 activity classes so far.
     */
    public static final class Activity2d extends Dialog {
    }

    public static final class ActivityPortrait2d extends Dialog {
    }

    public static final class ActivityLandscape2d extends Dialog {
    }

    public static final class ActivityPIP2d extends Dialog {
    }

    public static final class ActivityPIPPortrait2d extends Dialog {
    }

    public static final class ActivityPIPLandscape2d extends Dialog {
    }

    public static final class ActivityDialog2d extends Dialog {
    }

    public static final class ActivityDialogLandscape2d extends Dialog {
    }

    public static final class Service2d extends StubService {
    }

    public static final class ForegroundService2d extends StubService {
    }

    public static final class ContentProvider2d extends StubContentProvider {
    }

    /**
     * Slot 0x2e, decimal 46, with 506 classes through this slot.
     */
    public static final class Activity2e extends Dialog {
    }

    public static final class ActivityPortrait2e extends Dialog {
    }

    public static final class ActivityLandscape2e extends Dialog {
    }

    public static final class ActivityPIP2e extends Dialog {
    }

    public static final class ActivityPIPPortrait2e extends Dialog {
    }

    public static final class ActivityPIPLandscape2e extends Dialog {
    }

    public static final class ActivityDialog2e extends Dialog {
    }

    public static final class ActivityDialogLandscape2e extends Dialog {
    }

    public static final class Service2e extends StubService {
    }

    public static final class ForegroundService2e extends StubService {
    }

    public static final class ContentProvider2e extends StubContentProvider {
    }

    /**
     * Slot 0x2f, decimal 47, ends the 2x run, with 517 classes so far.
     */
    public static final class Activity2f extends Dialog {
    }

    public static final class ActivityPortrait2f extends Dialog {
    }

    public static final class ActivityLandscape2f extends Dialog {
    }

    public static final class ActivityPIP2f extends Dialog {
    }

    public static final class ActivityPIPPortrait2f extends Dialog {
    }

    public static final class ActivityPIPLandscape2f extends Dialog {
    }

    public static final class ActivityDialog2f extends Dialog {
    }

    public static final class ActivityDialogLandscape2f extends Dialog {
    }

    public static final class Service2f extends StubService {
    }

    public static final class ForegroundService2f extends StubService {
    }

    public static final class ContentProvider2f extends StubContentProvider {
    }

    /**
     * Slot 0x30 is decimal 48, not 30, so Activity30 is the 48th plain activity slot. There are
     * 528 classes through here.
     */
    public static final class Activity30 extends Dialog {
    }

    public static final class ActivityPortrait30 extends Dialog {
    }

    public static final class ActivityLandscape30 extends Dialog {
    }

    public static final class ActivityPIP30 extends Dialog {
    }

    public static final class ActivityPIPPortrait30 extends Dialog {
    }

    public static final class ActivityPIPLandscape30 extends Dialog {
    }

    public static final class ActivityDialog30 extends Dialog {
    }

    public static final class ActivityDialogLandscape30 extends Dialog {
    }

    public static final class Service30 extends StubService {
    }

    public static final class ForegroundService30 extends StubService {
    }

    public static final class ContentProvider30 extends StubContentProvider {
    }

    /**
     * Slot 0x31, decimal 49, with 539 classes through this slot.
     */
    public static final class Activity31 extends Dialog {
    }

    public static final class ActivityPortrait31 extends Dialog {
    }

    public static final class ActivityLandscape31 extends Dialog {
    }

    public static final class ActivityPIP31 extends Dialog {
    }

    public static final class ActivityPIPPortrait31 extends Dialog {
    }

    public static final class ActivityPIPLandscape31 extends Dialog {
    }

    public static final class ActivityDialog31 extends Dialog {
    }

    public static final class ActivityDialogLandscape31 extends Dialog {
    }

    public static final class Service31 extends StubService {
    }

    public static final class ForegroundService31 extends StubService {
    }

    public static final class ContentProvider31 extends StubContentProvider {
    }

    /**
     * Slot 0x32, decimal 50, is halfway through the 100 slots: 550 classes, 400 of them
     * activities.
     */
    public static final class Activity32 extends Dialog {
    }

    public static final class ActivityPortrait32 extends Dialog {
    }

    public static final class ActivityLandscape32 extends Dialog {
    }

    public static final class ActivityPIP32 extends Dialog {
    }

    public static final class ActivityPIPPortrait32 extends Dialog {
    }

    public static final class ActivityPIPLandscape32 extends Dialog {
    }

    public static final class ActivityDialog32 extends Dialog {
    }

    public static final class ActivityDialogLandscape32 extends Dialog {
    }

    public static final class Service32 extends StubService {
    }

    public static final class ForegroundService32 extends StubService {
    }

    public static final class ContentProvider32 extends StubContentProvider {
    }

    /**
     * Slot 0x33, decimal 51, with 561 classes so far.
     */
    public static final class Activity33 extends Dialog {
    }

    public static final class ActivityPortrait33 extends Dialog {
    }

    public static final class ActivityLandscape33 extends Dialog {
    }

    public static final class ActivityPIP33 extends Dialog {
    }

    public static final class ActivityPIPPortrait33 extends Dialog {
    }

    public static final class ActivityPIPLandscape33 extends Dialog {
    }

    public static final class ActivityDialog33 extends Dialog {
    }

    public static final class ActivityDialogLandscape33 extends Dialog {
    }

    public static final class Service33 extends StubService {
    }

    public static final class ForegroundService33 extends StubService {
    }

    public static final class ContentProvider33 extends StubContentProvider {
    }

    /**
     * Slot 0x34, decimal 52. StubService has 104 subclasses so far.
     */
    public static final class Activity34 extends Dialog {
    }

    public static final class ActivityPortrait34 extends Dialog {
    }

    public static final class ActivityLandscape34 extends Dialog {
    }

    public static final class ActivityPIP34 extends Dialog {
    }

    public static final class ActivityPIPPortrait34 extends Dialog {
    }

    public static final class ActivityPIPLandscape34 extends Dialog {
    }

    public static final class ActivityDialog34 extends Dialog {
    }

    public static final class ActivityDialogLandscape34 extends Dialog {
    }

    public static final class Service34 extends StubService {
    }

    public static final class ForegroundService34 extends StubService {
    }

    public static final class ContentProvider34 extends StubContentProvider {
    }

    /**
     * Slot 0x35, decimal 53, with 583 classes through here.
     */
    public static final class Activity35 extends Dialog {
    }

    public static final class ActivityPortrait35 extends Dialog {
    }

    public static final class ActivityLandscape35 extends Dialog {
    }

    public static final class ActivityPIP35 extends Dialog {
    }

    public static final class ActivityPIPPortrait35 extends Dialog {
    }

    public static final class ActivityPIPLandscape35 extends Dialog {
    }

    public static final class ActivityDialog35 extends Dialog {
    }

    public static final class ActivityDialogLandscape35 extends Dialog {
    }

    public static final class Service35 extends StubService {
    }

    public static final class ForegroundService35 extends StubService {
    }

    public static final class ContentProvider35 extends StubContentProvider {
    }

    /**
     * Slot 0x36, decimal 54. There are 432 activity classes so far.
     */
    public static final class Activity36 extends Dialog {
    }

    public static final class ActivityPortrait36 extends Dialog {
    }

    public static final class ActivityLandscape36 extends Dialog {
    }

    public static final class ActivityPIP36 extends Dialog {
    }

    public static final class ActivityPIPPortrait36 extends Dialog {
    }

    public static final class ActivityPIPLandscape36 extends Dialog {
    }

    public static final class ActivityDialog36 extends Dialog {
    }

    public static final class ActivityDialogLandscape36 extends Dialog {
    }

    public static final class Service36 extends StubService {
    }

    public static final class ForegroundService36 extends StubService {
    }

    public static final class ContentProvider36 extends StubContentProvider {
    }

    /**
     * Slot 0x37, decimal 55, with 605 classes through this slot.
     */
    public static final class Activity37 extends Dialog {
    }

    public static final class ActivityPortrait37 extends Dialog {
    }

    public static final class ActivityLandscape37 extends Dialog {
    }

    public static final class ActivityPIP37 extends Dialog {
    }

    public static final class ActivityPIPPortrait37 extends Dialog {
    }

    public static final class ActivityPIPLandscape37 extends Dialog {
    }

    public static final class ActivityDialog37 extends Dialog {
    }

    public static final class ActivityDialogLandscape37 extends Dialog {
    }

    public static final class Service37 extends StubService {
    }

    public static final class ForegroundService37 extends StubService {
    }

    public static final class ContentProvider37 extends StubContentProvider {
    }

    /**
     * Slot 0x38, decimal 56, with 616 classes so far.
     */
    public static final class Activity38 extends Dialog {
    }

    public static final class ActivityPortrait38 extends Dialog {
    }

    public static final class ActivityLandscape38 extends Dialog {
    }

    public static final class ActivityPIP38 extends Dialog {
    }

    public static final class ActivityPIPPortrait38 extends Dialog {
    }

    public static final class ActivityPIPLandscape38 extends Dialog {
    }

    public static final class ActivityDialog38 extends Dialog {
    }

    public static final class ActivityDialogLandscape38 extends Dialog {
    }

    public static final class Service38 extends StubService {
    }

    public static final class ForegroundService38 extends StubService {
    }

    public static final class ContentProvider38 extends StubContentProvider {
    }

    /**
     * Slot 0x39, decimal 57, is the last digit-only 3x suffix before 3a.
     */
    public static final class Activity39 extends Dialog {
    }

    public static final class ActivityPortrait39 extends Dialog {
    }

    public static final class ActivityLandscape39 extends Dialog {
    }

    public static final class ActivityPIP39 extends Dialog {
    }

    public static final class ActivityPIPPortrait39 extends Dialog {
    }

    public static final class ActivityPIPLandscape39 extends Dialog {
    }

    public static final class ActivityDialog39 extends Dialog {
    }

    public static final class ActivityDialogLandscape39 extends Dialog {
    }

    public static final class Service39 extends StubService {
    }

    public static final class ForegroundService39 extends StubService {
    }

    public static final class ContentProvider39 extends StubContentProvider {
    }

    /**
     * Slot 0x3a, decimal 58, with 638 classes through here.
     */
    public static final class Activity3a extends Dialog {
    }

    public static final class ActivityPortrait3a extends Dialog {
    }

    public static final class ActivityLandscape3a extends Dialog {
    }

    public static final class ActivityPIP3a extends Dialog {
    }

    public static final class ActivityPIPPortrait3a extends Dialog {
    }

    public static final class ActivityPIPLandscape3a extends Dialog {
    }

    public static final class ActivityDialog3a extends Dialog {
    }

    public static final class ActivityDialogLandscape3a extends Dialog {
    }

    public static final class Service3a extends StubService {
    }

    public static final class ForegroundService3a extends StubService {
    }

    public static final class ContentProvider3a extends StubContentProvider {
    }

    /**
     * Slot 0x3b, decimal 59. There are 472 activity classes so far.
     */
    public static final class Activity3b extends Dialog {
    }

    public static final class ActivityPortrait3b extends Dialog {
    }

    public static final class ActivityLandscape3b extends Dialog {
    }

    public static final class ActivityPIP3b extends Dialog {
    }

    public static final class ActivityPIPPortrait3b extends Dialog {
    }

    public static final class ActivityPIPLandscape3b extends Dialog {
    }

    public static final class ActivityDialog3b extends Dialog {
    }

    public static final class ActivityDialogLandscape3b extends Dialog {
    }

    public static final class Service3b extends StubService {
    }

    public static final class ForegroundService3b extends StubService {
    }

    public static final class ContentProvider3b extends StubContentProvider {
    }

    /**
     * Slot 0x3c, decimal 60, with 660 classes through this slot.
     */
    public static final class Activity3c extends Dialog {
    }

    public static final class ActivityPortrait3c extends Dialog {
    }

    public static final class ActivityLandscape3c extends Dialog {
    }

    public static final class ActivityPIP3c extends Dialog {
    }

    public static final class ActivityPIPPortrait3c extends Dialog {
    }

    public static final class ActivityPIPLandscape3c extends Dialog {
    }

    public static final class ActivityDialog3c extends Dialog {
    }

    public static final class ActivityDialogLandscape3c extends Dialog {
    }

    public static final class Service3c extends StubService {
    }

    public static final class ForegroundService3c extends StubService {
    }

    public static final class ContentProvider3c extends StubContentProvider {
    }

    /**
     * Slot 0x3d, decimal 61, with 671 classes so far.
     */
    public static final class Activity3d extends Dialog {
    }

    public static final class ActivityPortrait3d extends Dialog {
    }

    public static final class ActivityLandscape3d extends Dialog {
    }

    public static final class ActivityPIP3d extends Dialog {
    }

    public static final class ActivityPIPPortrait3d extends Dialog {
    }

    public static final class ActivityPIPLandscape3d extends Dialog {
    }

    public static final class ActivityDialog3d extends Dialog {
    }

    public static final class ActivityDialogLandscape3d extends Dialog {
    }

    public static final class Service3d extends StubService {
    }

    public static final class ForegroundService3d extends StubService {
    }

    public static final class ContentProvider3d extends StubContentProvider {
    }

    /**
     * Slot 0x3e, decimal 62. StubService has 124 subclasses so far.
     */
    public static final class Activity3e extends Dialog {
    }

    public static final class ActivityPortrait3e extends Dialog {
    }

    public static final class ActivityLandscape3e extends Dialog {
    }

    public static final class ActivityPIP3e extends Dialog {
    }

    public static final class ActivityPIPPortrait3e extends Dialog {
    }

    public static final class ActivityPIPLandscape3e extends Dialog {
    }

    public static final class ActivityDialog3e extends Dialog {
    }

    public static final class ActivityDialogLandscape3e extends Dialog {
    }

    public static final class Service3e extends StubService {
    }

    public static final class ForegroundService3e extends StubService {
    }

    public static final class ContentProvider3e extends StubContentProvider {
    }

    /**
     * Slot 0x3f, decimal 63, ends the 3x run, with 693 classes through here.
     */
    public static final class Activity3f extends Dialog {
    }

    public static final class ActivityPortrait3f extends Dialog {
    }

    public static final class ActivityLandscape3f extends Dialog {
    }

    public static final class ActivityPIP3f extends Dialog {
    }

    public static final class ActivityPIPPortrait3f extends Dialog {
    }

    public static final class ActivityPIPLandscape3f extends Dialog {
    }

    public static final class ActivityDialog3f extends Dialog {
    }

    public static final class ActivityDialogLandscape3f extends Dialog {
    }

    public static final class Service3f extends StubService {
    }

    public static final class ForegroundService3f extends StubService {
    }

    public static final class ContentProvider3f extends StubContentProvider {
    }

    /**
     * Slot 0x40 is decimal 64, not 40. There are 704 classes so far, 512 of them activities.
     */
    public static final class Activity40 extends Dialog {
    }

    public static final class ActivityPortrait40 extends Dialog {
    }

    public static final class ActivityLandscape40 extends Dialog {
    }

    public static final class ActivityPIP40 extends Dialog {
    }

    public static final class ActivityPIPPortrait40 extends Dialog {
    }

    public static final class ActivityPIPLandscape40 extends Dialog {
    }

    public static final class ActivityDialog40 extends Dialog {
    }

    public static final class ActivityDialogLandscape40 extends Dialog {
    }

    public static final class Service40 extends StubService {
    }

    public static final class ForegroundService40 extends StubService {
    }

    public static final class ContentProvider40 extends StubContentProvider {
    }

    /**
     * Slot 0x41, decimal 65, with 715 classes through this slot.
     */
    public static final class Activity41 extends Dialog {
    }

    public static final class ActivityPortrait41 extends Dialog {
    }

    public static final class ActivityLandscape41 extends Dialog {
    }

    public static final class ActivityPIP41 extends Dialog {
    }

    public static final class ActivityPIPPortrait41 extends Dialog {
    }

    public static final class ActivityPIPLandscape41 extends Dialog {
    }

    public static final class ActivityDialog41 extends Dialog {
    }

    public static final class ActivityDialogLandscape41 extends Dialog {
    }

    public static final class Service41 extends StubService {
    }

    public static final class ForegroundService41 extends StubService {
    }

    public static final class ContentProvider41 extends StubContentProvider {
    }

    /**
     * Slot 0x42, decimal 66, with 726 classes through here.
     */
    public static final class Activity42 extends Dialog {
    }

    public static final class ActivityPortrait42 extends Dialog {
    }

    public static final class ActivityLandscape42 extends Dialog {
    }

    public static final class ActivityPIP42 extends Dialog {
    }

    public static final class ActivityPIPPortrait42 extends Dialog {
    }

    public static final class ActivityPIPLandscape42 extends Dialog {
    }

    public static final class ActivityDialog42 extends Dialog {
    }

    public static final class ActivityDialogLandscape42 extends Dialog {
    }

    public static final class Service42 extends StubService {
    }

    public static final class ForegroundService42 extends StubService {
    }

    public static final class ContentProvider42 extends StubContentProvider {
    }

    /**
     * Slot 0x43, decimal 67. There are 737 classes so far, 536 of them activities.
     */
    public static final class Activity43 extends Dialog {
    }

    public static final class ActivityPortrait43 extends Dialog {
    }

    public static final class ActivityLandscape43 extends Dialog {
    }

    public static final class ActivityPIP43 extends Dialog {
    }

    public static final class ActivityPIPPortrait43 extends Dialog {
    }

    public static final class ActivityPIPLandscape43 extends Dialog {
    }

    public static final class ActivityDialog43 extends Dialog {
    }

    public static final class ActivityDialogLandscape43 extends Dialog {
    }

    public static final class Service43 extends StubService {
    }

    public static final class ForegroundService43 extends StubService {
    }

    public static final class ContentProvider43 extends StubContentProvider {
    }

    /**
     * Slot 0x44, decimal 68, with 748 classes through this slot.
     */
    public static final class Activity44 extends Dialog {
    }

    public static final class ActivityPortrait44 extends Dialog {
    }

    public static final class ActivityLandscape44 extends Dialog {
    }

    public static final class ActivityPIP44 extends Dialog {
    }

    public static final class ActivityPIPPortrait44 extends Dialog {
    }

    public static final class ActivityPIPLandscape44 extends Dialog {
    }

    public static final class ActivityDialog44 extends Dialog {
    }

    public static final class ActivityDialogLandscape44 extends Dialog {
    }

    public static final class Service44 extends StubService {
    }

    public static final class ForegroundService44 extends StubService {
    }

    public static final class ContentProvider44 extends StubContentProvider {
    }

    /**
     * Slot 0x45, decimal 69. StubService has 138 subclasses so far.
     */
    public static final class Activity45 extends Dialog {
    }

    public static final class ActivityPortrait45 extends Dialog {
    }

    public static final class ActivityLandscape45 extends Dialog {
    }

    public static final class ActivityPIP45 extends Dialog {
    }

    public static final class ActivityPIPPortrait45 extends Dialog {
    }

    public static final class ActivityPIPLandscape45 extends Dialog {
    }

    public static final class ActivityDialog45 extends Dialog {
    }

    public static final class ActivityDialogLandscape45 extends Dialog {
    }

    public static final class Service45 extends StubService {
    }

    public static final class ForegroundService45 extends StubService {
    }

    public static final class ContentProvider45 extends StubContentProvider {
    }

    /**
     * Slot 0x46, decimal 70. There are 770 classes, 560 of them activities.
     */
    public static final class Activity46 extends Dialog {
    }

    public static final class ActivityPortrait46 extends Dialog {
    }

    public static final class ActivityLandscape46 extends Dialog {
    }

    public static final class ActivityPIP46 extends Dialog {
    }

    public static final class ActivityPIPPortrait46 extends Dialog {
    }

    public static final class ActivityPIPLandscape46 extends Dialog {
    }

    public static final class ActivityDialog46 extends Dialog {
    }

    public static final class ActivityDialogLandscape46 extends Dialog {
    }

    public static final class Service46 extends StubService {
    }

    public static final class ForegroundService46 extends StubService {
    }

    public static final class ContentProvider46 extends StubContentProvider {
    }

    /**
     * Slot 0x47, decimal 71, with 781 classes through here.
     */
    public static final class Activity47 extends Dialog {
    }

    public static final class ActivityPortrait47 extends Dialog {
    }

    public static final class ActivityLandscape47 extends Dialog {
    }

    public static final class ActivityPIP47 extends Dialog {
    }

    public static final class ActivityPIPPortrait47 extends Dialog {
    }

    public static final class ActivityPIPLandscape47 extends Dialog {
    }

    public static final class ActivityDialog47 extends Dialog {
    }

    public static final class ActivityDialogLandscape47 extends Dialog {
    }

    public static final class Service47 extends StubService {
    }

    public static final class ForegroundService47 extends StubService {
    }

    public static final class ContentProvider47 extends StubContentProvider {
    }

    /**
     * Slot 0x48, decimal 72, with 792 classes through this slot.
     */
    public static final class Activity48 extends Dialog {
    }

    public static final class ActivityPortrait48 extends Dialog {
    }

    public static final class ActivityLandscape48 extends Dialog {
    }

    public static final class ActivityPIP48 extends Dialog {
    }

    public static final class ActivityPIPPortrait48 extends Dialog {
    }

    public static final class ActivityPIPLandscape48 extends Dialog {
    }

    public static final class ActivityDialog48 extends Dialog {
    }

    public static final class ActivityDialogLandscape48 extends Dialog {
    }

    public static final class Service48 extends StubService {
    }

    public static final class ForegroundService48 extends StubService {
    }

    public static final class ContentProvider48 extends StubContentProvider {
    }

    /**
     * Slot 0x49, decimal 73, is the last digit-only 4x suffix before 4a.
     */
    public static final class Activity49 extends Dialog {
    }

    public static final class ActivityPortrait49 extends Dialog {
    }

    public static final class ActivityLandscape49 extends Dialog {
    }

    public static final class ActivityPIP49 extends Dialog {
    }

    public static final class ActivityPIPPortrait49 extends Dialog {
    }

    public static final class ActivityPIPLandscape49 extends Dialog {
    }

    public static final class ActivityDialog49 extends Dialog {
    }

    public static final class ActivityDialogLandscape49 extends Dialog {
    }

    public static final class Service49 extends StubService {
    }

    public static final class ForegroundService49 extends StubService {
    }

    public static final class ContentProvider49 extends StubContentProvider {
    }

    /**
     * Slot 0x4a, decimal 74, with 814 classes through here.
     */
    public static final class Activity4a extends Dialog {
    }

    public static final class ActivityPortrait4a extends Dialog {
    }

    public static final class ActivityLandscape4a extends Dialog {
    }

    public static final class ActivityPIP4a extends Dialog {
    }

    public static final class ActivityPIPPortrait4a extends Dialog {
    }

    public static final class ActivityPIPLandscape4a extends Dialog {
    }

    public static final class ActivityDialog4a extends Dialog {
    }

    public static final class ActivityDialogLandscape4a extends Dialog {
    }

    public static final class Service4a extends StubService {
    }

    public static final class ForegroundService4a extends StubService {
    }

    public static final class ContentProvider4a extends StubContentProvider {
    }

    /**
     * Slot 0x4b, decimal 75. There are 825 classes so far, 600 of them activities.
     */
    public static final class Activity4b extends Dialog {
    }

    public static final class ActivityPortrait4b extends Dialog {
    }

    public static final class ActivityLandscape4b extends Dialog {
    }

    public static final class ActivityPIP4b extends Dialog {
    }

    public static final class ActivityPIPPortrait4b extends Dialog {
    }

    public static final class ActivityPIPLandscape4b extends Dialog {
    }

    public static final class ActivityDialog4b extends Dialog {
    }

    public static final class ActivityDialogLandscape4b extends Dialog {
    }

    public static final class Service4b extends StubService {
    }

    public static final class ForegroundService4b extends StubService {
    }

    public static final class ContentProvider4b extends StubContentProvider {
    }

    /**
     * Slot 0x4c, decimal 76, with 836 classes through this slot.
     */
    public static final class Activity4c extends Dialog {
    }

    public static final class ActivityPortrait4c extends Dialog {
    }

    public static final class ActivityLandscape4c extends Dialog {
    }

    public static final class ActivityPIP4c extends Dialog {
    }

    public static final class ActivityPIPPortrait4c extends Dialog {
    }

    public static final class ActivityPIPLandscape4c extends Dialog {
    }

    public static final class ActivityDialog4c extends Dialog {
    }

    public static final class ActivityDialogLandscape4c extends Dialog {
    }

    public static final class Service4c extends StubService {
    }

    public static final class ForegroundService4c extends StubService {
    }

    public static final class ContentProvider4c extends StubContentProvider {
    }

    /**
     * Slot 0x4d, decimal 77. StubService has 154 subclasses so far.
     */
    public static final class Activity4d extends Dialog {
    }

    public static final class ActivityPortrait4d extends Dialog {
    }

    public static final class ActivityLandscape4d extends Dialog {
    }

    public static final class ActivityPIP4d extends Dialog {
    }

    public static final class ActivityPIPPortrait4d extends Dialog {
    }

    public static final class ActivityPIPLandscape4d extends Dialog {
    }

    public static final class ActivityDialog4d extends Dialog {
    }

    public static final class ActivityDialogLandscape4d extends Dialog {
    }

    public static final class Service4d extends StubService {
    }

    public static final class ForegroundService4d extends StubService {
    }

    public static final class ContentProvider4d extends StubContentProvider {
    }

    /**
     * Slot 0x4e, decimal 78, with 858 classes through here.
     */
    public static final class Activity4e extends Dialog {
    }

    public static final class ActivityPortrait4e extends Dialog {
    }

    public static final class ActivityLandscape4e extends Dialog {
    }

    public static final class ActivityPIP4e extends Dialog {
    }

    public static final class ActivityPIPPortrait4e extends Dialog {
    }

    public static final class ActivityPIPLandscape4e extends Dialog {
    }

    public static final class ActivityDialog4e extends Dialog {
    }

    public static final class ActivityDialogLandscape4e extends Dialog {
    }

    public static final class Service4e extends StubService {
    }

    public static final class ForegroundService4e extends StubService {
    }

    public static final class ContentProvider4e extends StubContentProvider {
    }

    /**
     * Slot 0x4f, decimal 79, ends the 4x run, with 869 classes so far.
     */
    public static final class Activity4f extends Dialog {
    }

    public static final class ActivityPortrait4f extends Dialog {
    }

    public static final class ActivityLandscape4f extends Dialog {
    }

    public static final class ActivityPIP4f extends Dialog {
    }

    public static final class ActivityPIPPortrait4f extends Dialog {
    }

    public static final class ActivityPIPLandscape4f extends Dialog {
    }

    public static final class ActivityDialog4f extends Dialog {
    }

    public static final class ActivityDialogLandscape4f extends Dialog {
    }

    public static final class Service4f extends StubService {
    }

    public static final class ForegroundService4f extends StubService {
    }

    public static final class ContentProvider4f extends StubContentProvider {
    }

    /**
     * Slot 0x50 is decimal 80, not 50. There are 880 classes through here, 640 of them activities.
     */
    public static final class Activity50 extends Dialog {
    }

    public static final class ActivityPortrait50 extends Dialog {
    }

    public static final class ActivityLandscape50 extends Dialog {
    }

    public static final class ActivityPIP50 extends Dialog {
    }

    public static final class ActivityPIPPortrait50 extends Dialog {
    }

    public static final class ActivityPIPLandscape50 extends Dialog {
    }

    public static final class ActivityDialog50 extends Dialog {
    }

    public static final class ActivityDialogLandscape50 extends Dialog {
    }

    public static final class Service50 extends StubService {
    }

    public static final class ForegroundService50 extends StubService {
    }

    public static final class ContentProvider50 extends StubContentProvider {
    }

    /**
     * Slot 0x51, decimal 81, with 891 classes through this slot.
     */
    public static final class Activity51 extends Dialog {
    }

    public static final class ActivityPortrait51 extends Dialog {
    }

    public static final class ActivityLandscape51 extends Dialog {
    }

    public static final class ActivityPIP51 extends Dialog {
    }

    public static final class ActivityPIPPortrait51 extends Dialog {
    }

    public static final class ActivityPIPLandscape51 extends Dialog {
    }

    public static final class ActivityDialog51 extends Dialog {
    }

    public static final class ActivityDialogLandscape51 extends Dialog {
    }

    public static final class Service51 extends StubService {
    }

    public static final class ForegroundService51 extends StubService {
    }

    public static final class ContentProvider51 extends StubContentProvider {
    }

    /**
     * Slot 0x52, decimal 82, with 902 classes so far.
     */
    public static final class Activity52 extends Dialog {
    }

    public static final class ActivityPortrait52 extends Dialog {
    }

    public static final class ActivityLandscape52 extends Dialog {
    }

    public static final class ActivityPIP52 extends Dialog {
    }

    public static final class ActivityPIPPortrait52 extends Dialog {
    }

    public static final class ActivityPIPLandscape52 extends Dialog {
    }

    public static final class ActivityDialog52 extends Dialog {
    }

    public static final class ActivityDialogLandscape52 extends Dialog {
    }

    public static final class Service52 extends StubService {
    }

    public static final class ForegroundService52 extends StubService {
    }

    public static final class ContentProvider52 extends StubContentProvider {
    }

    /**
     * Slot 0x53, decimal 83, with 913 classes through here.
     */
    public static final class Activity53 extends Dialog {
    }

    public static final class ActivityPortrait53 extends Dialog {
    }

    public static final class ActivityLandscape53 extends Dialog {
    }

    public static final class ActivityPIP53 extends Dialog {
    }

    public static final class ActivityPIPPortrait53 extends Dialog {
    }

    public static final class ActivityPIPLandscape53 extends Dialog {
    }

    public static final class ActivityDialog53 extends Dialog {
    }

    public static final class ActivityDialogLandscape53 extends Dialog {
    }

    public static final class Service53 extends StubService {
    }

    public static final class ForegroundService53 extends StubService {
    }

    public static final class ContentProvider53 extends StubContentProvider {
    }

    /**
     * Slot 0x54, decimal 84. There are 924 classes, 672 of them activities.
     */
    public static final class Activity54 extends Dialog {
    }

    public static final class ActivityPortrait54 extends Dialog {
    }

    public static final class ActivityLandscape54 extends Dialog {
    }

    public static final class ActivityPIP54 extends Dialog {
    }

    public static final class ActivityPIPPortrait54 extends Dialog {
    }

    public static final class ActivityPIPLandscape54 extends Dialog {
    }

    public static final class ActivityDialog54 extends Dialog {
    }

    public static final class ActivityDialogLandscape54 extends Dialog {
    }

    public static final class Service54 extends StubService {
    }

    public static final class ForegroundService54 extends StubService {
    }

    public static final class ContentProvider54 extends StubContentProvider {
    }

    /**
     * Slot 0x55, decimal 85, with 935 classes through this slot.
     */
    public static final class Activity55 extends Dialog {
    }

    public static final class ActivityPortrait55 extends Dialog {
    }

    public static final class ActivityLandscape55 extends Dialog {
    }

    public static final class ActivityPIP55 extends Dialog {
    }

    public static final class ActivityPIPPortrait55 extends Dialog {
    }

    public static final class ActivityPIPLandscape55 extends Dialog {
    }

    public static final class ActivityDialog55 extends Dialog {
    }

    public static final class ActivityDialogLandscape55 extends Dialog {
    }

    public static final class Service55 extends StubService {
    }

    public static final class ForegroundService55 extends StubService {
    }

    public static final class ContentProvider55 extends StubContentProvider {
    }

    /**
     * Slot 0x56, decimal 86. StubService has 172 subclasses so far.
     */
    public static final class Activity56 extends Dialog {
    }

    public static final class ActivityPortrait56 extends Dialog {
    }

    public static final class ActivityLandscape56 extends Dialog {
    }

    public static final class ActivityPIP56 extends Dialog {
    }

    public static final class ActivityPIPPortrait56 extends Dialog {
    }

    public static final class ActivityPIPLandscape56 extends Dialog {
    }

    public static final class ActivityDialog56 extends Dialog {
    }

    public static final class ActivityDialogLandscape56 extends Dialog {
    }

    public static final class Service56 extends StubService {
    }

    public static final class ForegroundService56 extends StubService {
    }

    public static final class ContentProvider56 extends StubContentProvider {
    }

    /**
     * Slot 0x57, decimal 87, with 957 classes through here.
     */
    public static final class Activity57 extends Dialog {
    }

    public static final class ActivityPortrait57 extends Dialog {
    }

    public static final class ActivityLandscape57 extends Dialog {
    }

    public static final class ActivityPIP57 extends Dialog {
    }

    public static final class ActivityPIPPortrait57 extends Dialog {
    }

    public static final class ActivityPIPLandscape57 extends Dialog {
    }

    public static final class ActivityDialog57 extends Dialog {
    }

    public static final class ActivityDialogLandscape57 extends Dialog {
    }

    public static final class Service57 extends StubService {
    }

    public static final class ForegroundService57 extends StubService {
    }

    public static final class ContentProvider57 extends StubContentProvider {
    }

    /**
     * Slot 0x58, decimal 88, with 968 classes so far.
     */
    public static final class Activity58 extends Dialog {
    }

    public static final class ActivityPortrait58 extends Dialog {
    }

    public static final class ActivityLandscape58 extends Dialog {
    }

    public static final class ActivityPIP58 extends Dialog {
    }

    public static final class ActivityPIPPortrait58 extends Dialog {
    }

    public static final class ActivityPIPLandscape58 extends Dialog {
    }

    public static final class ActivityDialog58 extends Dialog {
    }

    public static final class ActivityDialogLandscape58 extends Dialog {
    }

    public static final class Service58 extends StubService {
    }

    public static final class ForegroundService58 extends StubService {
    }

    public static final class ContentProvider58 extends StubContentProvider {
    }

    /**
     * Slot 0x59, decimal 89, is the last digit-only 5x suffix before 5a.
     */
    public static final class Activity59 extends Dialog {
    }

    public static final class ActivityPortrait59 extends Dialog {
    }

    public static final class ActivityLandscape59 extends Dialog {
    }

    public static final class ActivityPIP59 extends Dialog {
    }

    public static final class ActivityPIPPortrait59 extends Dialog {
    }

    public static final class ActivityPIPLandscape59 extends Dialog {
    }

    public static final class ActivityDialog59 extends Dialog {
    }

    public static final class ActivityDialogLandscape59 extends Dialog {
    }

    public static final class Service59 extends StubService {
    }

    public static final class ForegroundService59 extends StubService {
    }

    public static final class ContentProvider59 extends StubContentProvider {
    }

    /**
     * Slot 0x5a, decimal 90. There are 990 classes through here, 720 of them activities.
     */
    public static final class Activity5a extends Dialog {
    }

    public static final class ActivityPortrait5a extends Dialog {
    }

    public static final class ActivityLandscape5a extends Dialog {
    }

    public static final class ActivityPIP5a extends Dialog {
    }

    public static final class ActivityPIPPortrait5a extends Dialog {
    }

    public static final class ActivityPIPLandscape5a extends Dialog {
    }

    public static final class ActivityDialog5a extends Dialog {
    }

    public static final class ActivityDialogLandscape5a extends Dialog {
    }

    public static final class Service5a extends StubService {
    }

    public static final class ForegroundService5a extends StubService {
    }

    public static final class ContentProvider5a extends StubContentProvider {
    }

    /**
     * Slot 0x5b, decimal 91, with 1001 classes through this slot.
     */
    public static final class Activity5b extends Dialog {
    }

    public static final class ActivityPortrait5b extends Dialog {
    }

    public static final class ActivityLandscape5b extends Dialog {
    }

    public static final class ActivityPIP5b extends Dialog {
    }

    public static final class ActivityPIPPortrait5b extends Dialog {
    }

    public static final class ActivityPIPLandscape5b extends Dialog {
    }

    public static final class ActivityDialog5b extends Dialog {
    }

    public static final class ActivityDialogLandscape5b extends Dialog {
    }

    public static final class Service5b extends StubService {
    }

    public static final class ForegroundService5b extends StubService {
    }

    public static final class ContentProvider5b extends StubContentProvider {
    }

    /**
     * Slot 0x5c, decimal 92, with 1012 classes so far.
     */
    public static final class Activity5c extends Dialog {
    }

    public static final class ActivityPortrait5c extends Dialog {
    }

    public static final class ActivityLandscape5c extends Dialog {
    }

    public static final class ActivityPIP5c extends Dialog {
    }

    public static final class ActivityPIPPortrait5c extends Dialog {
    }

    public static final class ActivityPIPLandscape5c extends Dialog {
    }

    public static final class ActivityDialog5c extends Dialog {
    }

    public static final class ActivityDialogLandscape5c extends Dialog {
    }

    public static final class Service5c extends StubService {
    }

    public static final class ForegroundService5c extends StubService {
    }

    public static final class ContentProvider5c extends StubContentProvider {
    }

    /**
     * Slot 0x5d, decimal 93, with 1023 classes through here.
     */
    public static final class Activity5d extends Dialog {
    }

    public static final class ActivityPortrait5d extends Dialog {
    }

    public static final class ActivityLandscape5d extends Dialog {
    }

    public static final class ActivityPIP5d extends Dialog {
    }

    public static final class ActivityPIPPortrait5d extends Dialog {
    }

    public static final class ActivityPIPLandscape5d extends Dialog {
    }

    public static final class ActivityDialog5d extends Dialog {
    }

    public static final class ActivityDialogLandscape5d extends Dialog {
    }

    public static final class Service5d extends StubService {
    }

    public static final class ForegroundService5d extends StubService {
    }

    public static final class ContentProvider5d extends StubContentProvider {
    }

    /**
     * Slot 0x5e, decimal 94. StubService has 188 subclasses so far.
     */
    public static final class Activity5e extends Dialog {
    }

    public static final class ActivityPortrait5e extends Dialog {
    }

    public static final class ActivityLandscape5e extends Dialog {
    }

    public static final class ActivityPIP5e extends Dialog {
    }

    public static final class ActivityPIPPortrait5e extends Dialog {
    }

    public static final class ActivityPIPLandscape5e extends Dialog {
    }

    public static final class ActivityDialog5e extends Dialog {
    }

    public static final class ActivityDialogLandscape5e extends Dialog {
    }

    public static final class Service5e extends StubService {
    }

    public static final class ForegroundService5e extends StubService {
    }

    public static final class ContentProvider5e extends StubContentProvider {
    }

    /**
     * Slot 0x5f, decimal 95, ends the 5x run, with 1045 classes through this slot.
     */
    public static final class Activity5f extends Dialog {
    }

    public static final class ActivityPortrait5f extends Dialog {
    }

    public static final class ActivityLandscape5f extends Dialog {
    }

    public static final class ActivityPIP5f extends Dialog {
    }

    public static final class ActivityPIPPortrait5f extends Dialog {
    }

    public static final class ActivityPIPLandscape5f extends Dialog {
    }

    public static final class ActivityDialog5f extends Dialog {
    }

    public static final class ActivityDialogLandscape5f extends Dialog {
    }

    public static final class Service5f extends StubService {
    }

    public static final class ForegroundService5f extends StubService {
    }

    public static final class ContentProvider5f extends StubContentProvider {
    }

    /**
     * Slot 0x60 is decimal 96, not 60. There are 1056 classes so far, 768 of them activities.
     */
    public static final class Activity60 extends Dialog {
    }

    public static final class ActivityPortrait60 extends Dialog {
    }

    public static final class ActivityLandscape60 extends Dialog {
    }

    public static final class ActivityPIP60 extends Dialog {
    }

    public static final class ActivityPIPPortrait60 extends Dialog {
    }

    public static final class ActivityPIPLandscape60 extends Dialog {
    }

    public static final class ActivityDialog60 extends Dialog {
    }

    public static final class ActivityDialogLandscape60 extends Dialog {
    }

    public static final class Service60 extends StubService {
    }

    public static final class ForegroundService60 extends StubService {
    }

    public static final class ContentProvider60 extends StubContentProvider {
    }

    /**
     * Slot 0x61, decimal 97, with 1067 classes through here.
     */
    public static final class Activity61 extends Dialog {
    }

    public static final class ActivityPortrait61 extends Dialog {
    }

    public static final class ActivityLandscape61 extends Dialog {
    }

    public static final class ActivityPIP61 extends Dialog {
    }

    public static final class ActivityPIPPortrait61 extends Dialog {
    }

    public static final class ActivityPIPLandscape61 extends Dialog {
    }

    public static final class ActivityDialog61 extends Dialog {
    }

    public static final class ActivityDialogLandscape61 extends Dialog {
    }

    public static final class Service61 extends StubService {
    }

    public static final class ForegroundService61 extends StubService {
    }

    public static final class ContentProvider61 extends StubContentProvider {
    }

    /**
     * Slot 0x62, decimal 98, with 1078 classes through this slot.
     */
    public static final class Activity62 extends Dialog {
    }

    public static final class ActivityPortrait62 extends Dialog {
    }

    public static final class ActivityLandscape62 extends Dialog {
    }

    public static final class ActivityPIP62 extends Dialog {
    }

    public static final class ActivityPIPPortrait62 extends Dialog {
    }

    public static final class ActivityPIPLandscape62 extends Dialog {
    }

    public static final class ActivityDialog62 extends Dialog {
    }

    public static final class ActivityDialogLandscape62 extends Dialog {
    }

    public static final class Service62 extends StubService {
    }

    public static final class ForegroundService62 extends StubService {
    }

    public static final class ContentProvider62 extends StubContentProvider {
    }

    /**
     * Slot 0x63, decimal 99, is the second-to-last slot, with 1089 classes so far.
     */
    public static final class Activity63 extends Dialog {
    }

    public static final class ActivityPortrait63 extends Dialog {
    }

    public static final class ActivityLandscape63 extends Dialog {
    }

    public static final class ActivityPIP63 extends Dialog {
    }

    public static final class ActivityPIPPortrait63 extends Dialog {
    }

    public static final class ActivityPIPLandscape63 extends Dialog {
    }

    public static final class ActivityDialog63 extends Dialog {
    }

    public static final class ActivityDialogLandscape63 extends Dialog {
    }

    public static final class Service63 extends StubService {
    }

    public static final class ForegroundService63 extends StubService {
    }

    public static final class ContentProvider63 extends StubContentProvider {
    }

    /**
     * Slot 0x64, decimal 100, is the last slot and its suffix equals TaskDescription. With it the
     * pool is complete: 1100 classes, 800 activities, 200 StubService subclasses and 100
     * providers.
     */
    public static final class Activity64 extends Dialog {
    }

    public static final class ActivityPortrait64 extends Dialog {
    }

    public static final class ActivityLandscape64 extends Dialog {
    }

    public static final class ActivityPIP64 extends Dialog {
    }

    public static final class ActivityPIPPortrait64 extends Dialog {
    }

    public static final class ActivityPIPLandscape64 extends Dialog {
    }

    public static final class ActivityDialog64 extends Dialog {
    }

    public static final class ActivityDialogLandscape64 extends Dialog {
    }

    public static final class Service64 extends StubService {
    }

    public static final class ForegroundService64 extends StubService {
    }

    public static final class ContentProvider64 extends StubContentProvider {
    }

    /**
     * Equals the suffix of the last slot above, 0x64 (decimal 100). No class has a higher suffix,
     * so a slot number of 0x65 or more has no stubs in this file.
     */
    public static final int TaskDescription = 0x64;
}
