/*
 * Collects free text from the user and hands it to an email app as a mailto send, then closes. The
 * boolean extra "from" switches the hint, the button label and the subject between comment mode
 * and plain email mode.
 */
package com.dortavik.parcelxpress;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class EmailActivity extends Activity {
EditText et_message;
/**
 * Read once in onCreate and used again at click time to pick the subject.
 */
boolean   fromcomment=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text_dialog);
		// Defaults to plain email mode when the extra is absent.
		fromcomment=getIntent().getBooleanExtra("from", false);
		et_message=findViewById(R.id.et_textmessage);
		Button send=findViewById(R.id.bttn_sendmessage);
		if(fromcomment){
			et_message.setHint("Enter your comment here..");
			send.setText("Send Comment");
		}
		send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent email=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@examplecourier.com"));
				email.putExtra(Intent.EXTRA_SUBJECT, fromcomment?"Comment":"Email");
				email.putExtra(Intent.EXTRA_TEXT, et_message.getText().toString());
				startActivity(email);
				// Finishing right after starting the mail app means that going back skips this
				// screen.
				finish();
			}
		});
	}

}
