package com.fennemex.utility;

public final class R
{
	public static final class attr
	{
	}
	public static final class dimen
	{
		public static final int activity_horizontal_margin = 0x7f040000;
		public static final int activity_vertical_margin = 0x7f040001;
	}
	public static final class drawable
	{
		public static final int back = 0x7f020000;
		public static final int bat100 = 0x7f020001;
		public static final int batt100 = 0x7f020002;
		public static final int batt20 = 0x7f020003;
		public static final int batt40 = 0x7f020004;
		public static final int batt60 = 0x7f020005;
		public static final int batt80 = 0x7f020006;
		public static final int battery = 0x7f020007;
		public static final int blac_back = 0x7f020008;
		public static final int boost_ram = 0x7f020009;
		public static final int button_back = 0x7f02000a;
		public static final int ic_launcher = 0x7f02000b;
		public static final int prog100 = 0x7f02000c;
		public static final int prog20 = 0x7f02000d;
		public static final int prog40 = 0x7f02000e;
		public static final int prog60 = 0x7f02000f;
		public static final int prog80 = 0x7f020010;
		public static final int ram_icon = 0x7f020011;
		public static final int splash = 0x7f020012;
	}
	public static final class id
	{
		public static final int action_settings = 0x7f080015;
		public static final int adAtBottom = 0x7f080013;
		public static final int adView = 0x7f080010;
		public static final int button1 = 0x7f08000d;
		public static final int imageView1 = 0x7f080004;
		public static final int imageView2 = 0x7f080012;
		public static final int progressBar1 = 0x7f080014;
		public static final int t_mem = 0x7f080011;
		public static final int textView1 = 0x7f080000;
		public static final int textView10 = 0x7f08000a;
		public static final int textView11 = 0x7f08000b;
		public static final int textView12 = 0x7f08000c;
		public static final int textView13 = 0x7f08000e;
		public static final int textView14 = 0x7f08000f;
		public static final int textView2 = 0x7f080001;
		public static final int textView3 = 0x7f080003;
		public static final int textView4 = 0x7f080002;
		public static final int textView5 = 0x7f080005;
		public static final int textView6 = 0x7f080007;
		public static final int textView7 = 0x7f080006;
		public static final int textView8 = 0x7f080009;
		public static final int textView9 = 0x7f080008;
	}
	public static final class layout
	{
		public static final int activity_main = 0x7f030000;
		public static final int display_ad = 0x7f030001;
		public static final int my = 0x7f030002;
		public static final int splash = 0x7f030003;
	}
	public static final class menu
	{
		public static final int main = 0x7f070000;
	}
	public static final class string
	{
		public static final int action_settings = 0x7f050001;
		public static final int app_name = 0x7f050000;
		public static final int hello_world = 0x7f050002;
	}
	public static final class style
	{
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
	}
}
