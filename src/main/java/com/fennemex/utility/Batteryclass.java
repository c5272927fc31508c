/*
 * Activity that shows live battery data and opens the memory screen. onCreate wires button1 to log
 * a figure from Ram and start My, then registers a receiver for battery-changed broadcasts. Each
 * broadcast refreshes the gauge image and text views. Registration happens in onCreate and removal
 * in onDestroy, so updates continue while the activity is stopped.
 */
package com.fennemex.utility;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Batteryclass extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		
		Button ram = (Button) findViewById(R.id.button1);
		
		ram.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The value is only logged; nothing from it is passed to My.
				Ram r = new Ram();
				float usage = r.getUsage();
				Log.d("Ram usage",""+usage);
				Intent it = new Intent(Batteryclass.this,My.class);
				startActivity(it);
			}
		});

		// Fields start at -1, the same default given to getIntExtra, and every broadcast
		// overwrites them, so an extra missing from the intent shows as -1.
		batteryReceiver = new BroadcastReceiver() {
			int scale = -1;
			int health = -1;
			int level = -1;
			int voltage = -1;
			int temp = -1;
			int plugged = -1;
			int present = -1;
			int n = -1;
		
			

			@Override
			public void onReceive(Context context, Intent intent) {

				level = intent.getIntExtra("level", -1);
				scale = intent.getIntExtra("scale", -1);
				temp = intent.getIntExtra("temperature", -1);
				voltage = intent.getIntExtra("voltage", -1);
				health = intent.getIntExtra("health", -1);
				plugged = intent.getIntExtra("plugged", -1);
				present = intent.getIntExtra("present", -1);

				// Percentage as a float: level 45 of scale 100 gives 45.0, which is shown as
				// "45.0%".
				float batteryPct = level / (float) scale * 100;
				
				ImageView iv = (ImageView)findViewById(R.id.imageView1);
				
				float k = (float)level/(float)scale;
				Log.d("Battery level",""+k);
				// Ranges include their upper bound: 0.45 falls in (0.4, 0.6] and shows batt60, and
				// exactly 0.2 shows batt20. Any k outside (0, 0.8], such as 0 or 0.85, reaches the
				// final else and shows batt100.
				if( k > 0.0 && k <= 0.2f )
				{
					iv.setImageResource(R.drawable.batt20);
				}
				else if(k> 0.2f && k<= 0.4f )
				{
					iv.setImageResource(R.drawable.batt40);
				}
				else if(k > 0.4f && k<= 0.6f )
				{
					iv.setImageResource(R.drawable.batt60);
				}
				else if(k >0.6f && k<= 0.8f )
				{
					iv.setImageResource(R.drawable.batt80);
				}
				else 
				{
					iv.setImageResource(R.drawable.batt100);
					
				}
				
				
				//battery status
				int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
				
				Log.d("Staus",""+status);
				

				Log.e("BatteryManager", "level is " + level + "/" + scale
						+ ", temp is " + temp + ", voltage is "
						+ voltage);

				Log.d("Plugged in", "" + plugged);
				
				Log.d("BAttery Present",""+present);

				TextView bat_level = (TextView) findViewById(R.id.textView3);
				bat_level.setText(String.valueOf(batteryPct) + '%');

				TextView tempt = (TextView) findViewById(R.id.textView5);
				tempt.setText(String.valueOf(temp));

				TextView volt = (TextView) findViewById(R.id.textView7);
				volt.setText(String.valueOf(voltage));
				
				TextView bat_present = (TextView) findViewById(R.id.textView11);
				// Presence and type are fixed text; the present extra is only logged.
				bat_present.setText("Yes");
				
				TextView bat_type = (TextView) findViewById(R.id.textView14);
				bat_type.setText("Type: Li-ion");
				
				// Branch order matters: discharging status is tested before the wireless check, so
				// a wireless source reported while discharging shows "Battery Discharging".
				TextView bat_charging = (TextView) findViewById(R.id.textView9);
				
				// 0 (unplugged) and -1 (missing) reach the last branch unless the status says
				// discharging or full.
				if (plugged == BatteryManager.BATTERY_PLUGGED_AC){
					bat_charging.setText("Charging via AC Adapter");
				}
				else if (plugged == BatteryManager.BATTERY_PLUGGED_USB)
				{
					bat_charging.setText("Charging via USB");
				}
				else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING)
				{
					bat_charging.setText("Battery Discharging");
				}
				else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS)
				{
					bat_charging.setText("Charging via Wireless Source");
				}
				else if (status == BatteryManager.BATTERY_STATUS_FULL)
				{
					bat_charging.setText("Battery Full");
				}
				else
					bat_charging.setText("Not connected to power source");

			}
		};

		// ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once.
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		registerReceiver(batteryReceiver, filter);
	}

	private BroadcastReceiver batteryReceiver;

	@Override
	protected void onStop() {
		super.onStop();
		
	}

	@Override
	protected void onDestroy() {
		// Matches the registerReceiver call in onCreate.
		unregisterReceiver(batteryReceiver);
		super.onDestroy();
	}
}
