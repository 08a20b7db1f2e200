/*
 * Shows the about layout and closes the screen when its back icon is tapped.
 */
package com.ixretra.kuis.cerdas.indonesia;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class AboutActivity extends Activity {
	
	private ImageView back_ic;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.about);
		// This has to come after setContentView, because findViewById looks up back_ic in the
		// inflated about layout and finds nothing before it.
		initialize();
	}
	
	private void initialize() {
		back_ic = (ImageView) findViewById(R.id.back_ic);
		
		back_ic.setOnClickListener(new BackClickListener());
	}
	
	class BackClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			finish();
		}
	}
}
