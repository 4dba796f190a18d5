/*
 * Drives the main screen under Robolectric: each test clicks a labelled button and reads the
 * activity it tried to start from the shadow. It then builds that target screen from the captured
 * intent to exercise it. SMS results are checked through the shadow SmsManager and feedback
 * through the latest toast, so assertions depend on the order of sends within a test.
 */
package com.dortavik.parcelxpress;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * A fresh, fully set-up main activity per test, since JUnit creates one instance per test
	 * method.
	 */
	MainActivity main = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Matches by visible text or content description and returns the first hit; throws
	 * IndexOutOfBoundsException when nothing matches.
	 */
	View find(Activity a, String text) {
		var found = new ArrayList<View>();
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		return found.get(0);
	}

	Intent click(String button) {
		find(main, button).performClick();
		// Returns null when the click started nothing, and pops the intent, so each call consumes
		// one started activity.
		return shadowOf(main).getNextStartedActivity();
	}

	// Types and sends the text on a main-screen button's screen, which closes.
	Activity send(Class<? extends Activity> screen, String button, String text) {
		// Launching with the captured intent carries over its extras, such as the mode flag the
		// email screen reads.
		Activity a = Robolectric.buildActivity(screen, click(button)).setup().get();
		((EditText) a.findViewById(R.id.et_textmessage)).setText(text);
		a.findViewById(R.id.bttn_sendmessage).performClick();
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void mainScreen() {
		assertNull(main.getActionBar());
		for (String s : "Text,Track Parcel,Email,Comment,Call,About,Facebook,Twitter,YouTube,Instagram".split(","))
			assertTrue(s, find(main, s).isShown());
	}

	@Test
	public void socialPages() {
		for (String s : "Facebook,Twitter,YouTube,Instagram".split(",")) {
			Intent page = click(s);
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			// Lowercasing turns YouTube into youtube.com/, matching the host expected in each page
			// link.
			assertTrue(page.getDataString().contains(s.toLowerCase() + ".com/"));
		}
	}

	@Test
	public void text() {
		send(TextMessage.class, "Text", "Hi");
		var sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("07700900000 Hi", sms.getDestinationAddress() + " " + sms.getText());
		assertEquals("SMS Sent!", ShadowToast.getTextOfLatestToast());
		// An empty message is expected to fail sending and report it through a toast instead of
		// crashing.
		send(TextMessage.class, "Text", "");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("SMS sending failed"));
	}

	@Test
	public void trackParcel() {
		send(TextMessage.class, "Track Parcel", "1 High St");
		// Tracking wraps the typed text as an address under a fixed question.
		assertEquals("Where is my parcel?\nAddress:1 High St", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your query"));
	}

	@Test
	public void call() {
		// filterEquals compares action and data but not extras, so any extras on the call intent
		// are ignored.
		assertTrue(new Intent(Intent.ACTION_CALL, Uri.parse("tel:02079460000")).filterEquals(click("Call")));
	}

	@Test
	public void email() {
		Intent mail = shadowOf(send(EmailActivity.class, "Email", "Hi")).getNextStartedActivity();
		assertTrue(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@examplecourier.com")).filterEquals(mail));
		assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void comment() {
		// Launched through the Comment button, the email screen must use Comment as the subject.
		assertEquals("Comment", shadowOf(send(EmailActivity.class, "Comment", "Great")).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void about() {
		assertTrue(find(Robolectric.buildActivity(AboutActivity.class, click("About")).setup().get(), "courier").isShown());
		// Opening About is expected to request a slide-in-from-left transition on the main
		// activity.
		assertEquals(android.R.anim.slide_in_left, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
	}
}
