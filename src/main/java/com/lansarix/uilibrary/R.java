package com.lansarix.uilibrary;

public final class R {

    private R() {
    }

    public static final class Animations {
        public static final int anima = 2130772027;

        public static final int animb = 2130772028;

        private Animations() {
        }
    }

    public static final class Attrs {
        public static final int attra = 2130968576;

        public static final int attrb = 2130968646;

        public static final int attrc = 2130968647;

        public static final int attrd = 2130968665;

        public static final int attre = 2130968780;

        public static final int attrf = 2130968781;

        public static final int attrg = 2130968782;

        public static final int attrh = 2130968783;

        public static final int attri = 2130968886;

        public static final int attrj = 2130968916;

        public static final int attrk = 2130968938;

        public static final int attrl = 2130968939;

        public static final int attrm = 2130968940;

        public static final int attrn = 2130968941;

        public static final int attro = 2130968942;

        public static final int attrp = 2130968943;

        public static final int attrq = 2130968944;

        public static final int attrr = 2130968945;

        public static final int attrs = 2130969092;

        public static final int attrt = 2130969093;

        public static final int attru = 2130969094;

        public static final int attrv = 2130969095;

        public static final int attrw = 2130969096;

        public static final int attrx = 2130969097;

        public static final int attry = 2130969098;

        public static final int attrz = 2130969099;

        public static final int attrA = 2130969100;

        public static final int attrB = 2130969101;

        public static final int attrC = 2130969102;

        public static final int attrD = 2130969103;

        public static final int attrE = 2130969104;

        public static final int attrF = 2130969105;

        public static final int attrG = 2130969106;

        public static final int attrH = 2130969107;

        public static final int attrI = 2130969108;

        public static final int attrJ = 2130969109;

        public static final int attrK = 2130969110;

        public static final int attrL = 2130969111;

        public static final int attrM = 2130969112;

        public static final int attrN = 2130969113;

        public static final int attrO = 2130969114;

        public static final int attrP = 2130969115;

        public static final int attrQ = 2130969116;

        public static final int attrR = 2130969117;

        public static final int attrS = 2130969118;

        public static final int attrT = 2130969119;

        public static final int attrU = 2130969120;

        public static final int attrV = 2130969121;

        public static final int attrW = 2130969122;

        public static final int attrX = 2130969123;

        public static final int attrY = 2130969124;

        public static final int attrZ = 2130969125;

        public static final int attra0 = 2130969156;

        public static final int attrb0 = 2130969160;

        public static final int attrc0 = 2130969163;

        public static final int attrd0 = 2130969166;

        public static final int attre0 = 2130969167;

        public static final int attrf0 = 2130969168;

        public static final int attrg0 = 2130969169;

        public static final int attrh0 = 2130969171;

        public static final int attri0 = 2130969176;

        public static final int attrj0 = 2130969177;

        public static final int attrk0 = 2130969178;

        public static final int attrl0 = 2130969179;

        public static final int attrm0 = 2130969369;

        public static final int attrn0 = 2130969379;

        public static final int attro0 = 2130969440;

        public static final int attrp0 = 2130969449;

        public static final int attrq0 = 2130969460;

        public static final int attrr0 = 2130969478;

        public static final int attrs0 = 2130969484;

        public static final int attrt0 = 2130969485;

        public static final int attru0 = 2130969486;

        public static final int attrv0 = 2130969487;

        public static final int attrw0 = 2130969488;

        public static final int attrx0 = 2130969489;

        public static final int attry0 = 2130969490;

        public static final int attrz0 = 2130969491;

        public static final int attrA0 = 2130969492;

        public static final int attrB0 = 2130969508;

        public static final int attrC0 = 2130969509;

        public static final int attrD0 = 2130969510;

        public static final int attrE0 = 2130969511;

        public static final int attrF0 = 2130969512;

        public static final int attrG0 = 2130969583;

        public static final int attrH0 = 2130969631;

        public static final int attrI0 = 2130969632;

        public static final int attrJ0 = 2130969775;

        public static final int attrK0 = 2130969776;

        public static final int attrL0 = 2130969872;

        private Attrs() {
        }
    }

    public static final class Colors {
        public static final int colora = 2131099681;

        public static final int colorb = 2131099697;

        public static final int colorc = 2131099704;

        public static final int colord = 2131099705;

        public static final int colore;

        public static final int colorf;

        public static final int colorg = 2131099721;

        public static final int colorh = 2131100305;

        public static final int colori = 2131100306;

        public static final int colorj = 2131100307;

        public static final int colork = 2131100326;

        public static final int colorl = 2131100327;

        public static final int colorm = 2131100333;

        public static final int colorn = 2131100340;

        // Assigned here, so these are not compile-time constants
        static {
            colore = 2131099719;
            colorf = 2131099720;
        }

        private Colors() {
        }
    }

    public static final class Dimens {
        public static final int dimena = 2131165266;

        public static final int dimenb = 2131165267;

        public static final int dimenc;

        public static final int dimend = 2131165337;

        public static final int dimene = 2131165338;

        public static final int dimenf;

        // Assigned here, so these are not compile-time constants
        static {
            dimenc = 2131165336;
            dimenf = 2131165804;
        }

        private Dimens() {
        }
    }

    public static final class Drawables {
        public static final int drawablea = 2131230835;

        public static final int drawableb = 2131230837;

        public static final int drawablec = 2131230847;

        public static final int drawabled = 2131230857;

        public static final int drawablee = 2131230858;

        public static final int drawablef = 2131230860;

        public static final int drawableg = 2131230871;

        public static final int drawableh = 2131230872;

        public static final int drawablei = 2131230873;

        public static final int drawablej = 2131230883;

        public static final int drawablek = 2131230886;

        public static final int drawablel = 2131230891;

        public static final int drawablem = 2131230892;

        public static final int drawablen = 2131230893;

        public static final int drawableo = 2131230894;

        public static final int drawablep = 2131230895;

        public static final int drawableq = 2131230896;

        public static final int drawabler = 2131230897;

        public static final int drawables = 2131230898;

        public static final int drawablet = 2131230899;

        public static final int drawableu = 2131230900;

        public static final int drawablev = 2131230901;

        public static final int drawablew = 2131230902;

        public static final int drawablex = 2131230903;

        public static final int drawabley = 2131230946;

        public static final int drawablez = 2131230947;

        public static final int drawableA = 2131230948;

        public static final int drawableB = 2131230949;

        public static final int drawableC = 2131231023;

        public static final int drawableD;

        public static final int drawableE;

        public static final int drawableF = 2131231039;

        public static final int drawableG = 2131231378;

        // Assigned here, so these are not compile-time constants
        static {
            drawableD = 2131231028;
            drawableE = 2131231029;
        }

        private Drawables() {
        }
    }

    public static final class ViewIds {
        public static final int viewa = 2131296259;

        public static final int viewb = 2131296280;

        public static final int viewc = 2131296285;

        public static final int viewd = 2131296296;

        public static final int viewe = 2131296305;

        public static final int viewf;

        public static final int viewg;

        public static final int viewh;

        public static final int viewi;

        public static final int viewj;

        public static final int viewk;

        public static final int viewl;

        public static final int viewm;

        public static final int viewn = 2131296315;

        public static final int viewo;

        public static final int viewp;

        public static final int viewq;

        public static final int viewr;

        public static final int views;

        public static final int viewt;

        public static final int viewu;

        public static final int viewv;

        public static final int vieww;

        public static final int viewx;

        public static final int viewy = 2131296598;

        public static final int viewz = 2131296613;

        public static final int viewA;

        public static final int viewB;

        public static final int viewC = 2131296736;

        public static final int viewD = 2131296737;

        public static final int viewE = 2131296738;

        public static final int viewF = 2131296739;

        public static final int viewG = 2131296740;

        public static final int viewH;

        public static final int viewI;

        public static final int viewJ = 2131296748;

        public static final int viewK;

        public static final int viewL;

        public static final int viewM = 2131296868;

        public static final int viewN = 2131296869;

        public static final int viewO;

        public static final int viewP = 2131296871;

        public static final int viewQ;

        public static final int viewR = 2131296873;

        public static final int viewS;

        public static final int viewT = 2131297033;

        public static final int viewU = 2131297096;

        public static final int viewV;

        public static final int viewW;

        public static final int viewX;

        public static final int viewY = 2131297151;

        public static final int viewZ;

        public static final int viewa0 = 2131297209;

        public static final int viewb0;

        public static final int viewc0;

        public static final int viewd0;

        public static final int viewe0;

        public static final int viewf0 = 2131297225;

        public static final int viewg0 = 2131297226;

        public static final int viewh0 = 2131297227;

        public static final int viewi0 = 2131297228;

        public static final int viewj0 = 2131297229;

        public static final int viewk0 = 2131297230;

        public static final int viewl0 = 2131297231;

        public static final int viewm0 = 2131297232;

        public static final int viewn0;

        public static final int viewo0 = 2131297294;

        public static final int viewp0 = 2131297295;

        public static final int viewq0 = 2131297296;

        public static final int viewr0 = 2131297297;

        public static final int views0;

        public static final int viewt0;

        public static final int viewu0;

        public static final int viewv0 = 2131297356;

        public static final int vieww0;

        public static final int viewx0;

        public static final int viewy0;

        public static final int viewz0;

        public static final int viewA0;

        public static final int viewB0;

        public static final int viewC0;

        public static final int viewD0 = 2131297505;

        public static final int viewE0;

        public static final int viewF0;

        public static final int viewG0;

        public static final int viewH0;

        // Assigned here, so these are not compile-time constants
        static {
            viewf = 2131296306;
            viewg = 2131296307;
            viewh = 2131296308;
            viewi = 2131296309;
            viewj = 2131296310;
            viewk = 2131296311;
            viewl = 2131296312;
            viewm = 2131296313;
            viewo = 2131296370;
            viewp = 2131296394;
            viewq = 2131296430;
            viewr = 2131296524;
            views = 2131296543;
            viewt = 2131296544;
            viewu = 2131296545;
            viewv = 2131296546;
            vieww = 2131296547;
            viewx = 2131296548;
            viewA = 2131296635;
            viewB = 2131296717;
            viewH = 2131296741;
            viewI = 2131296742;
            viewK = 2131296832;
            viewL = 2131296864;
            viewO = 2131296870;
            viewQ = 2131296872;
            viewS = 2131296895;
            viewV = 2131297099;
            viewW = 2131297100;
            viewX = 2131297144;
            viewZ = 2131297159;
            viewb0 = 2131297214;
            viewc0 = 2131297215;
            viewd0 = 2131297216;
            viewe0 = 2131297217;
            viewn0 = 2131297263;
            views0 = 2131297298;
            viewt0 = 2131297317;
            viewu0 = 2131297349;
            vieww0 = 2131297491;
            viewx0 = 2131297492;
            viewy0 = 2131297493;
            viewz0 = 2131297494;
            viewA0 = 2131297495;
            viewB0 = 2131297496;
            viewC0 = 2131297497;
            viewE0 = 2131297530;
            viewF0 = 2131297535;
            viewG0 = 2131297536;
            viewH0 = 2131297547;
        }

        private ViewIds() {
        }
    }

    public static final class LayoutIds {
        public static final int layouta;

        public static final int layoutb;

        public static final int layoutc;

        public static final int layoutd;

        public static final int layoute;

        public static final int layoutf = 2131492911;

        public static final int layoutg;

        public static final int layouth;

        public static final int layouti;

        public static final int layoutj;

        public static final int layoutk;

        public static final int layoutl;

        public static final int layoutm;

        public static final int layoutn;

        public static final int layouto;

        public static final int layoutp;

        public static final int layoutq;

        public static final int layoutr;

        public static final int layouts = 2131492938;

        public static final int layoutt;

        public static final int layoutu;

        public static final int layoutv;

        public static final int layoutw;

        public static final int layoutx;

        public static final int layouty;

        public static final int layoutz;

        public static final int layoutA;

        public static final int layoutB;

        public static final int layoutC;

        public static final int layoutD;

        public static final int layoutE = 2131493036;

        public static final int layoutF = 2131493043;

        public static final int layoutG;

        public static final int layoutH = 2131493130;

        public static final int layoutI;

        public static final int layoutJ;

        public static final int layoutK;

        public static final int layoutL;

        public static final int layoutM;

        public static final int layoutN;

        public static final int layoutO;

        public static final int layoutP;

        // Assigned here, so these are not compile-time constants
        static {
            layoutA = 2131492993;
            layoutB = 2131492994;
            layoutC = 2131492995;
            layoutD = 2131493005;
            layoutG = 2131493044;
            layoutI = 2131493164;
            layoutJ = 2131493165;
            layoutK = 2131493166;
            layoutL = 2131493167;
            layoutM = 2131493168;
            layoutN = 2131493169;
            layoutO = 2131493170;
            layoutP = 2131493178;
            layouta = 2131492895;
            layoutb = 2131492900;
            layoutc = 2131492901;
            layoutd = 2131492904;
            layoute = 2131492906;
            layoutg = 2131492912;
            layouth = 2131492916;
            layouti = 2131492918;
            layoutj = 2131492920;
            layoutk = 2131492921;
            layoutl = 2131492922;
            layoutm = 2131492926;
            layoutn = 2131492928;
            layouto = 2131492929;
            layoutp = 2131492931;
            layoutq = 2131492932;
            layoutr = 2131492936;
            layoutt = 2131492941;
            layoutu = 2131492942;
            layoutv = 2131492945;
            layoutw = 2131492975;
            layoutx = 2131492983;
            layouty = 2131492991;
            layoutz = 2131492992;
        }

        private LayoutIds() {
        }
    }

    public static final class Integers {
        public static final int integera = 2131623940;

        public static final int integerb = 2131623943;

        public static final int integerc = 2131623944;

        public static final int integerd = 2131623952;

        public static final int integere = 2131623953;

        public static final int integerf = 2131623954;

        public static final int integerg = 2131623955;

        public static final int integerh = 2131623956;

        public static final int integeri = 2131623957;

        public static final int integerj = 2131623986;

        public static final int integerk = 2131623987;

        public static final int integerl = 2131623988;

        public static final int integerm = 2131623989;

        public static final int integern = 2131624006;

        public static final int integero = 2131624040;

        public static final int integerp = 2131624041;

        public static final int integerq = 2131624042;

        public static final int integerr = 2131624051;

        public static final int integers = 2131624052;

        private Integers() {
        }
    }

    public static final class Styles {
        public static final int stylea = 2131886111;

        public static final int styleb;

        public static final int stylec;

        public static final int styled = 2131886149;

        public static final int stylee;

        public static final int stylef;

        public static final int styleg;

        public static final int styleh;

        public static final int stylei;

        // Assigned here, so these are not compile-time constants
        static {
            styleb = 2131886147;
            stylec = 2131886148;
            stylee = 2131886150;
            stylef = 2131886151;
            styleg = 2131886233;
            styleh = 2131886320;
            stylei = 2131886321;
        }

        private Styles() {
        }
    }

    public static final class Strings {
        public static final int stringa = 2131951624;

        public static final int stringb = 2131951625;

        public static final int stringc = 2131951626;

        public static final int stringd = 2131951627;

        public static final int stringe;

        public static final int stringf = 2131951925;

        public static final int stringg = 2131952254;

        public static final int stringh = 2131952718;

        public static final int stringi = 2131952719;

        public static final int stringj = 2131952720;

        public static final int stringk = 2131952721;

        // Assigned here, so this is not a compile-time constant
        static {
            stringe = 2131951890;
        }

        private Strings() {
        }
    }

    public static final class Styleable {
        public static final int[] styleablea = {2130969156, 2130969163};

        public static final int styleableb;

        public static final int styleablec;

        public static final int[] styleabled = {2130968646, 2130968647, 2130969508, 2130969509, 2130969510, 2130969511,
                2130969512};

        public static final int styleablee;

        public static final int styleablef;

        public static final int styleableg;

        public static final int styleableh;

        public static final int styleablei;

        public static final int styleablej;

        public static final int styleablek;

        public static final int[] styleablel = {2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
                2130968944, 2130968945};

        public static final int styleablem;

        public static final int styleablen;

        public static final int styleableo;

        public static final int styleablep;

        public static final int styleableq;

        public static final int styleabler;

        public static final int styleables;

        public static final int styleablet;

        public static final int[] styleableu = {2130969449};

        public static final int styleablev;

        public static final int[] styleablew = {2130968886, 2130969631, 2130969632};

        public static final int styleablex = 0;

        public static final int styleabley;

        public static final int styleablez;

        public static final int[] styleableA = {2130968886, 2130969631, 2130969632};

        public static final int styleableB;

        public static final int styleableC;

        public static final int styleableD = 2;

        public static final int[] styleableE = {2130968886, 2130969631, 2130969632};

        public static final int styleableF;

        public static final int styleableG;

        public static final int styleableH;

        public static final int[] styleableI = {2130968886, 2130969631, 2130969632};

        public static final int styleableJ;

        public static final int styleableK;

        public static final int styleableL;

        public static final int[] styleableM = {2130968916, 2130969369, 2130969379};

        public static final int styleableN;

        public static final int styleableO;

        public static final int styleableP;

        public static final int[] styleableQ = {2130968780, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
                2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
                2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
                2130969124, 2130969125};

        public static final int styleableR;

        public static final int styleableS;

        public static final int styleableT;

        public static final int styleableU;

        public static final int styleableV;

        public static final int styleableW;

        public static final int styleableX;

        public static final int styleableY;

        public static final int styleableZ;

        public static final int styleablea0;

        public static final int styleableb0 = 10;

        public static final int styleablec0;

        public static final int styleabled0;

        public static final int styleablee0;

        public static final int styleablef0;

        public static final int styleableg0;

        public static final int styleableh0;

        public static final int styleablei0;

        public static final int styleablej0;

        public static final int styleablek0;

        public static final int styleablel0;

        public static final int styleablem0;

        public static final int styleablen0;

        public static final int styleableo0;

        public static final int styleablep0;

        public static final int styleableq0;

        public static final int styleabler0;

        public static final int styleables0;

        public static final int styleablet0;

        public static final int styleableu0;

        public static final int styleablev0;

        public static final int styleablew0;

        public static final int styleablex0;

        public static final int styleabley0;

        public static final int styleablez0;

        public static final int[] styleableA0 = {16843037, 2130968576, 2130968665, 2130968781, 2130968782, 2130968783,
                2130969160, 2130969166, 2130969167, 2130969168, 2130969169, 2130969171, 2130969176, 2130969177, 2130969178,
                2130969179, 2130969440, 2130969460, 2130969478, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488,
                2130969489, 2130969490, 2130969491, 2130969492, 2130969583, 2130969775, 2130969776, 2130969872};

        public static final int styleableB0;

        public static final int styleableC0;

        public static final int styleableD0;

        public static final int styleableE0;

        public static final int styleableF0;

        public static final int styleableG0;

        public static final int styleableH0 = 6;

        public static final int styleableI0;

        public static final int styleableJ0 = 8;

        public static final int styleableK0;

        public static final int styleableL0;

        public static final int styleableM0;

        public static final int styleableN0;

        public static final int styleableO0;

        public static final int styleableP0;

        public static final int styleableQ0;

        public static final int styleableR0;

        public static final int styleableS0;

        public static final int styleableT0;

        public static final int styleableU0;

        public static final int styleableV0;

        public static final int styleableW0;

        public static final int styleableX0;

        public static final int styleableY0;

        public static final int styleableZ0;

        public static final int styleablea1;

        public static final int styleableb1;

        public static final int styleablec1;

        public static final int styleabled1;

        public static final int styleablee1;

        public static final int styleablef1;

        public static final int styleableg1;

        // Assigned here, so these are not compile-time constants
        static {
            styleableB = 0;
            styleableB0 = 0;
            styleableC = 1;
            styleableC0 = 1;
            styleableD0 = 2;
            styleableE0 = 3;
            styleableF = 0;
            styleableF0 = 4;
            styleableG = 1;
            styleableG0 = 5;
            styleableH = 2;
            styleableI0 = 7;
            styleableJ = 0;
            styleableK = 1;
            styleableK0 = 9;
            styleableL = 2;
            styleableL0 = 10;
            styleableM0 = 11;
            styleableN = 0;
            styleableN0 = 12;
            styleableO = 1;
            styleableO0 = 13;
            styleableP = 2;
            styleableP0 = 14;
            styleableQ0 = 15;
            styleableR = 0;
            styleableR0 = 16;
            styleableS = 1;
            styleableS0 = 17;
            styleableT = 2;
            styleableT0 = 18;
            styleableU = 3;
            styleableU0 = 19;
            styleableV = 4;
            styleableV0 = 20;
            styleableW = 5;
            styleableW0 = 21;
            styleableX = 6;
            styleableX0 = 22;
            styleableY = 7;
            styleableY0 = 23;
            styleableZ = 8;
            styleableZ0 = 24;
            styleablea0 = 9;
            styleablea1 = 25;
            styleableb = 0;
            styleableb1 = 26;
            styleablec = 1;
            styleablec0 = 11;
            styleablec1 = 27;
            styleabled0 = 12;
            styleabled1 = 28;
            styleablee = 0;
            styleablee0 = 13;
            styleablee1 = 29;
            styleablef = 1;
            styleablef0 = 14;
            styleablef1 = 30;
            styleableg = 2;
            styleableg0 = 15;
            styleableg1 = 31;
            styleableh = 3;
            styleableh0 = 16;
            styleablei = 4;
            styleablei0 = 17;
            styleablej = 5;
            styleablej0 = 18;
            styleablek = 6;
            styleablek0 = 19;
            styleablel0 = 20;
            styleablem = 0;
            styleablem0 = 21;
            styleablen = 1;
            styleablen0 = 22;
            styleableo = 2;
            styleableo0 = 23;
            styleablep = 3;
            styleablep0 = 24;
            styleableq = 4;
            styleableq0 = 25;
            styleabler = 5;
            styleabler0 = 26;
            styleables = 6;
            styleables0 = 27;
            styleablet = 7;
            styleablet0 = 28;
            styleableu0 = 29;
            styleablev = 0;
            styleablev0 = 30;
            styleablew0 = 31;
            styleablex0 = 32;
            styleabley = 1;
            styleabley0 = 33;
            styleablez = 2;
            styleablez0 = 34;
        }

        private Styleable() {
        }
    }

    /** The layouts read as R.layout.*, pointing at the app's aapt-generated ids. */
    public static final class layout {
        public static final int activity_shape = cn.mochi.box.R.layout.activity_shape;

        public static final int activity_wiki_web = cn.mochi.box.R.layout.activity_wiki_web;

        public static final int dialog_base_center = cn.mochi.box.R.layout.dialog_base_center;

        private layout() {
        }
    }

    /** The styles read as R.style.*, pointing at the app's aapt-generated ids. */
    public static final class style {
        public static final int DialogTheme = cn.mochi.box.R.style.DialogTheme;

        private style() {
        }
    }
}
