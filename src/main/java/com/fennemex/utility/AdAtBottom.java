/*
 * Wraps the display_ad layout in a RelativeLayout. Each constructor inflates it, finds the AdView
 * by R.id.adView, starts an ad load and adds the inflated tree as its only child. The two-argument
 * constructor, used when the view is declared in XML, also adds a test device to its request.
 */
package com.fennemex.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AdAtBottom extends RelativeLayout {

	private LayoutInflater inflater = null;
	View view = null;
	private Context context;
	AdView adView = null;

	public AdAtBottom(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so nothing attaches it until addView below.
		view = inflater.inflate(R.layout.display_ad, null);
		view.isInEditMode();

		adView = (AdView) view.findViewById(R.id.adView);
		
		adView.loadAd(new AdRequest());

		addView(view);
	}


	public AdAtBottom(Context context, AttributeSet atts) {
		super(context, atts);
		this.context = context;

		// get the Layout inflater from the passed context
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// inflate the layout
		view = inflater.inflate(R.layout.display_ad, null);

		adView = (AdView) view.findViewById(R.id.adView);

		
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		
		adView.loadAd(adRequest);

		addView(view);

	}

}
