/*
 * Serves as the home screen. It hides the window title, wires four social-media image buttons to
 * one shared click handler, and offers click methods that open the texting, email or about screens
 * or place a phone call. The boolean extra "from" picks the mode of the screen being opened: for
 * TextMessage, true means a parcel-tracking query and false a plain text.
 */
package com.dortavik.parcelxpress;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class MainActivity extends Activity implements View.OnClickListener {
ImageButton fb,twitter,plus,youtube,tumblr,instragam,pinterest,linkedin;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		fb=findViewById(R.id.ib_fb);
		twitter=findViewById(R.id.ib_twitter);
		youtube=findViewById(R.id.ib_youtube);
		instragam=findViewById(R.id.ib_instragam);
		
		fb.setOnClickListener(this);
		twitter.setOnClickListener(this);
		youtube.setOnClickListener(this);
		instragam.setOnClickListener(this);
		
	}
	
	/**
	 * Takes a View so it can act as a click handler, and sends false so TextMessage opens in
	 * plain-message mode.
	 */
	public void text_click(View v){
		startActivity(new Intent(MainActivity.this,TextMessage.class).putExtra("from", false));
	}
	public void email_click(View v){
		startActivity(new Intent(MainActivity.this,EmailActivity.class).putExtra("from", false));	
	}
	public void comment_click(View v){
		startActivity(new Intent(MainActivity.this,EmailActivity.class).putExtra("from", true));
	}
	public void phone_click(View v){
		// ACTION_CALL dials at once without showing the dialler, which needs the CALL_PHONE
		// permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:02079460000"));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);	
	}
	public void about_click(View v){
		startActivity(new Intent(MainActivity.this,AboutActivity.class));
	    // Called right after startActivity so the slide animation applies to this launch.
	    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
	public void track_click(View v){
		startActivity(new Intent(MainActivity.this,TextMessage.class).putExtra("from", true));
	}
	
	// Opens the social media page that belongs to the clicked button
	@Override
	public void onClick(View v) {
		String url="";
		// Each branch maps a button id to its page, and the chosen address is then opened by
		// whatever app handles ACTION_VIEW.
		if(v.getId()==R.id.ib_fb){
			url="https://www.facebook.com/examplecourier";
		}else if(v.getId()==R.id.ib_plus){
			url="https://plus.google.com/100000000000000000000";
		}else if(v.getId()==R.id.ib_twitter){
			url="https://twitter.com/ExampleCourier";
		}else if(v.getId()==R.id.ib_youtube){
			url="http://youtube.com/channel/UC0000000000000000000000";
		}else if(v.getId()==R.id.ib_tumblr){
			url="http://examplecourier.tumblr.com/post/00000000000/example-courier";
		}else if(v.getId()==R.id.ib_instragam){
			url="http://instagram.com/p/example/";
		}else if(v.getId()==R.id.ib_linkedin){
			url="https://www.linkedin.com/profile/view?id=000000000";
		}else if(v.getId()==R.id.ib_pinterest){
			url="http://uk.pinterest.com/ExampleCourier/";
		}
		
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);
	} 

}
