/*
 * Sends an SMS to a fixed number, either as typed or as a parcel-tracking query that wraps the
 * typed address. The "from" extra is read once in onCreate into a field that the send listener
 * checks later, and the screen closes after each send attempt.
 */
package com.dortavik.parcelxpress;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class TextMessage extends Activity {
EditText et_message;
String	  phonenumber="07700900000";
String    message="";
boolean   fromtrack=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text_dialog);
		// A missing extra falls back to false, which gives plain-message mode.
		fromtrack=getIntent().getBooleanExtra("from", false);
		et_message=findViewById(R.id.et_textmessage);
		Button send=findViewById(R.id.bttn_sendmessage);
		if(fromtrack){
			et_message.setHint("Enter your address here..");
			send.setText("Track Parcel");
		}
		send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(fromtrack){
					// For the input "12 High St" this gives "Where is my parcel?\nAddress:12 High
					// St".
					message="Where is my parcel?\nAddress:"+et_message.getText().toString();
				}else{
					message=et_message.getText().toString();
				}
				try{
					 SmsManager smsManager = SmsManager.getDefault();
					 // With null sent and delivery intents, the success toast only means the
					 // system accepted the message, not that it was delivered.
					 smsManager.sendTextMessage(phonenumber, null, message, null, null);
					if(fromtrack){
						 Toast.makeText(getApplicationContext(), "Your query has been recorded.\nYour parcel information will be sent to you soon by SMS!", Toast.LENGTH_LONG).show();	
					}else{
						 Toast.makeText(getApplicationContext(), "SMS Sent!", Toast.LENGTH_SHORT).show();
					}
	            } catch (Exception e) {
	            	Toast.makeText(getApplicationContext(),"SMS sending failed, please try again later!",Toast.LENGTH_LONG).show();
	            	e.printStackTrace();
	            }
				// Runs after both success and failure, so the screen closes either way.
				finish();
			}
		});
		overridePendingTransition( R.anim.abc_fade_in,R.anim.abc_fade_out);
	}
	
	

}
