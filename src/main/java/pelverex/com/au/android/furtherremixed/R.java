package pelverex.com.au.android.furtherremixed;

public final class R {
    public static final class anim {
        public static final int aw=0x7f040000;
        public static final int dis=0x7f040001;
        public static final int ev=0x7f040002;
        public static final int hp=0x7f040003;
        public static final int kdb=0x7f040004;
        public static final int snow=0x7f040005;
        public static final int sw=0x7f040006;
        public static final int wod=0x7f040007;
    }
    public static final class attr {
    }
    public static final class color {
    	public static final int orange=0x7f070000;
        public static final int border=0x7f070001;
        public static final int white=0x7f070002;
    	public static final int black=0x7f070003;
    }
    public static final class drawable {
    	public static final int aw1=0x7f020000;
        public static final int aw10=0x7f020001;
        public static final int aw11=0x7f020002;
        public static final int aw12=0x7f020003;
        public static final int aw2=0x7f020004;
        public static final int aw3=0x7f020005;
        public static final int aw4=0x7f020006;
        public static final int aw5=0x7f020007;
        public static final int aw6=0x7f020008;
        public static final int aw7=0x7f020009;
        public static final int aw8=0x7f02000a;
        public static final int aw9=0x7f02000b;
        public static final int bubble=0x7f02000c;
        public static final int button1=0x7f02000d;
        public static final int button1over=0x7f02000e;
        public static final int button2=0x7f02000f;
        public static final int button2over=0x7f020010;
        public static final int button3=0x7f020011;
        public static final int button3over=0x7f020012;
        public static final int button4=0x7f020013;
        public static final int button4over=0x7f020014;
        public static final int button5=0x7f020015;
        public static final int button5over=0x7f020016;
        public static final int button6=0x7f020017;
        public static final int button6over=0x7f020018;
        public static final int button7=0x7f020019;
        public static final int button7over=0x7f02001a;
        public static final int button8=0x7f02001b;
        public static final int button8over=0x7f02001c;
        public static final int button_bar_gradient=0x7f02001d;
        public static final int button_black_rounded_out=0x7f02001e;
        public static final int button_pause=0x7f02001f;
        public static final int button_play=0x7f020020;
        public static final int buttonaudio=0x7f020021;
        public static final int buttonaudio2=0x7f020022;
        public static final int buttoncredits=0x7f020023;
        public static final int buttoncredits2=0x7f020024;
        public static final int dis1=0x7f020025;
        public static final int dis10=0x7f020026;
        public static final int dis11=0x7f020027;
        public static final int dis12=0x7f020028;
        public static final int dis13=0x7f020029;
        public static final int dis14=0x7f02002a;
        public static final int dis15=0x7f02002b;
        public static final int dis16=0x7f02002c;
        public static final int dis2=0x7f02002d;
        public static final int dis3=0x7f02002e;
        public static final int dis4=0x7f02002f;
        public static final int dis5=0x7f020030;
        public static final int dis6=0x7f020031;
        public static final int dis7=0x7f020032;
        public static final int dis8=0x7f020033;
        public static final int dis9=0x7f020034;
        public static final int empty=0x7f020035;
        public static final int ev1=0x7f020036;
        public static final int ev10=0x7f020037;
        public static final int ev11=0x7f020038;
        public static final int ev12=0x7f020039;
        public static final int ev13=0x7f02003a;
        public static final int ev14=0x7f02003b;
        public static final int ev15=0x7f02003c;
        public static final int ev16=0x7f02003d;
        public static final int ev2=0x7f02003e;
        public static final int ev3=0x7f02003f;
        public static final int ev4=0x7f020040;
        public static final int ev5=0x7f020041;
        public static final int ev6=0x7f020042;
        public static final int ev7=0x7f020043;
        public static final int ev8=0x7f020044;
        public static final int ev9=0x7f020045;
        public static final int further=0x7f020046;
        public static final int help=0x7f020047;
        public static final int help_focused=0x7f020048;
        public static final int help_pressed=0x7f020049;
        public static final int hp1=0x7f02004a;
        public static final int hp10=0x7f02004b;
        public static final int hp11=0x7f02004c;
        public static final int hp12=0x7f02004d;
        public static final int hp2=0x7f02004e;
        public static final int hp3=0x7f02004f;
        public static final int hp4=0x7f020050;
        public static final int hp5=0x7f020051;
        public static final int hp6=0x7f020052;
        public static final int hp7=0x7f020053;
        public static final int hp8=0x7f020054;
        public static final int hp9=0x7f020055;
        public static final int icon=0x7f020056;
        public static final int kdb1=0x7f020057;
        public static final int kdb2=0x7f020058;
        public static final int kdb3=0x7f020059;
        public static final int kdb4=0x7f02005a;
        public static final int kdb5=0x7f02005b;
        public static final int kdb6=0x7f02005c;
        public static final int main=0x7f02005d;
        public static final int nav_bar_left_arrow=0x7f02005e;
        public static final int nav_bar_right_arrow=0x7f02005f;
        public static final int remixed=0x7f020060;
        public static final int shadow=0x7f020061;
        public static final int snow1=0x7f020062;
        public static final int snow2=0x7f020063;
        public static final int snow3=0x7f020064;
        public static final int snow4=0x7f020065;
        public static final int snow5=0x7f020066;
        public static final int snow6=0x7f020067;
        public static final int snow7=0x7f020068;
        public static final int speaker3=0x7f020069;
        public static final int speaker4=0x7f02006a;
        public static final int splash=0x7f02006b;
        public static final int sw1=0x7f02006c;
        public static final int sw10=0x7f02006d;
        public static final int sw11=0x7f02006e;
        public static final int sw12=0x7f02006f;
        public static final int sw2=0x7f020070;
        public static final int sw3=0x7f020071;
        public static final int sw4=0x7f020072;
        public static final int sw5=0x7f020073;
        public static final int sw6=0x7f020074;
        public static final int sw7=0x7f020075;
        public static final int sw8=0x7f020076;
        public static final int sw9=0x7f020077;
        public static final int textbox=0x7f020078;
        public static final int title=0x7f020079;
        public static final int wod1=0x7f02007a;
        public static final int wod10=0x7f02007b;
        public static final int wod11=0x7f02007c;
        public static final int wod12=0x7f02007d;
        public static final int wod2=0x7f02007e;
        public static final int wod3=0x7f02007f;
        public static final int wod4=0x7f020080;
        public static final int wod5=0x7f020081;
        public static final int wod6=0x7f020082;
        public static final int wod7=0x7f020083;
        public static final int wod8=0x7f020084;
        public static final int wod9=0x7f020085;

    }
    public static final class id {
        public static final int ImageButton01=0x7f080004;
        public static final int ImageView01=0x7f080001;
        public static final int ImageView02=0x7f080008;
        public static final int ImageView03=0x7f080009;
        public static final int ImageView04=0x7f08000a;
        public static final int ImageView05=0x7f08000b;
        public static final int ImageView06=0x7f08000c;
        public static final int ImageView07=0x7f08000d;
        public static final int ImageView08=0x7f08000e;
        public static final int LinearLayout01=0x7f080003;
        public static final int ProgressBar01=0x7f080002;
        public static final int RelativeLayout01=0x7f080000;
        public static final int RelativeLayout02=0x7f08000f;
        public static final int RelativeLayout03=0x7f080017;
        public static final int SeekBar01=0x7f080006;
        public static final int TextView01=0x7f080005;
        public static final int TextView02=0x7f080007;
        public static final int TextView03=0x7f080010;
        public static final int TextView04=0x7f080011;
        public static final int TextView05=0x7f080012;
        public static final int TextView06=0x7f080013;
        public static final int TextView07=0x7f080014;
        public static final int VideoView01=0x7f080018;
        public static final int Button01=0x7f080015;
        public static final int Button02=0x7f080016;
    }
    public static final class layout {
        public static final int audio=0x7f030000;
        public static final int audiomenu=0x7f030001;
        public static final int credits=0x7f030002;
        public static final int main=0x7f030003;
        public static final int splash=0x7f030004;
    }
    public static final class raw {
    	public static final int intro=0x7f050000;
        public static final int main=0x7f050001;
        public static final int splash=0x7f050002;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int clickHandler=0x7f060001;
    }
}
