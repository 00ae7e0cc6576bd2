package dalrera.game.forcacorinthians;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int a_=0x7f020001;
        public static final int acute_=0x7f020002;
        public static final int atil_=0x7f020003;
        public static final int b=0x7f020004;
        public static final int b_=0x7f020005;
        public static final int braco1=0x7f020006;
        public static final int braco2=0x7f020007;
        public static final int c=0x7f020008;
        public static final int c_=0x7f020009;
        public static final int cabeca=0x7f02000a;
        public static final int cedilha_=0x7f02000b;
        public static final int d=0x7f02000c;
        public static final int d_=0x7f02000d;
        public static final int e=0x7f02000e;
        public static final int e_=0x7f02000f;
        public static final int ecute_=0x7f020010;
        public static final int f=0x7f020011;
        public static final int f_=0x7f020012;
        public static final int forca=0x7f020013;
        public static final int g=0x7f020014;
        public static final int g_=0x7f020015;
        public static final int h=0x7f020016;
        public static final int h_=0x7f020017;
        public static final int hifen=0x7f020018;
        public static final int i=0x7f020019;
        public static final int i_=0x7f02001a;
        public static final int icon=0x7f02001b;
        public static final int icone_facil=0x7f02001c;
        public static final int icute_=0x7f02001d;
        public static final int j=0x7f02001e;
        public static final int j_=0x7f02001f;
        public static final int k=0x7f020020;
        public static final int k_=0x7f020021;
        public static final int l=0x7f020022;
        public static final int l_=0x7f020023;
        public static final int m=0x7f020024;
        public static final int m_=0x7f020025;
        public static final int menu=0x7f020026;
        public static final int morto=0x7f020027;
        public static final int n=0x7f020028;
        public static final int n_=0x7f020029;
        public static final int o=0x7f02002a;
        public static final int o_=0x7f02002b;
        public static final int ocute_=0x7f02002c;
        public static final int otil_=0x7f02002d;
        public static final int p=0x7f02002e;
        public static final int p_=0x7f02002f;
        public static final int perna1=0x7f020030;
        public static final int perna2=0x7f020031;
        public static final int q=0x7f020032;
        public static final int q_=0x7f020033;
        public static final int r=0x7f020034;
        public static final int r_=0x7f020035;
        public static final int reiniciar=0x7f020036;
        public static final int s=0x7f020037;
        public static final int s_=0x7f020038;
        public static final int space=0x7f020039;
        public static final int t=0x7f02003a;
        public static final int t_=0x7f02003b;
        public static final int tronco=0x7f02003c;
        public static final int u=0x7f02003d;
        public static final int u_=0x7f02003e;
        public static final int ucute_=0x7f02003f;
        public static final int v=0x7f020040;
        public static final int v_=0x7f020041;
        public static final int vazio=0x7f020042;
        public static final int voltar=0x7f020043;
        public static final int w=0x7f020044;
        public static final int w_=0x7f020045;
        public static final int dalrera=0x7f020046;
        public static final int x=0x7f020047;
        public static final int x_=0x7f020048;
        public static final int y=0x7f020049;
        public static final int y_=0x7f02004a;
        public static final int z=0x7f02004b;
        public static final int z_=0x7f02004c;
    }
    public static final class id {
        public static final int startAppBanner=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int erro=0x7f040000;
        public static final int grito=0x7f040001;
        public static final int iupi=0x7f040002;
        public static final int sucesso=0x7f040003;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
