/*
 * Shows three credit lists, each built as HTML with <br> between entries and rendered with
 * Html.fromHtml, and opens one of two external web pages in a browser from its buttons.
 */
package pelverex.com.au.android.furtherremixed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class CreditsPage extends Activity 
{
	/**
	 * Text views for the audio, artwork and text/app credit lists, filled once in onCreate.
	 */
	TextView audio,artwork, copy;
	StringBuilder sb;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.credits);

		audio = (TextView) findViewById(R.id.TextView02);
		artwork = (TextView) findViewById(R.id.TextView04);
		copy = (TextView) findViewById(R.id.TextView06);
		
		// A new builder is made before each list, so no list carries text over from the one
		// before.
		sb = new StringBuilder();
		
		sb.append("Snow - Circuit Sam").append("<br>");
        sb.append("Escape Velocity - Pale Hum").append("<br>");
        sb.append("Another World - Omnivox").append("<br>");
        sb.append("Dissolve - Circuit Sam").append("<br>");
        sb.append("Horse Power - Tony Bicycle").append("<br>");
        sb.append("Swoon - Frost-K").append("<br>");
        sb.append("K+D+B - Loopagain").append("<br>");
        sb.append("Wonders of the Deep - Kaiza & Pale Hum").append("<br>");
        // The last entry has no trailing <br>, so the list does not end in a blank line.
        sb.append("Main Page Preview - Frost-K");
        
		audio.setText(Html.fromHtml(sb.toString()));
		
		sb = new StringBuilder();
		
		sb.append("Snow - Pale Hum").append("<br>");
        sb.append("Snow - Crunchy").append("<br>");
        sb.append("Escape Velocity - QZ").append("<br>");
        sb.append("Escape Velocity - Pale Hum").append("<br>");
        sb.append("Another World - Pale Hum").append("<br>");
        sb.append("Another World - Crunchy").append("<br>");
        sb.append("Dissolve - QZ").append("<br>");
        sb.append("Dissolve - Pale Hum").append("<br>");
        sb.append("Dissolve - Crunchy").append("<br>");
        sb.append("Horse Power - QZ").append("<br>");
        sb.append("Horse Power - Crunchy").append("<br>");
        sb.append("Swoon - Pale Hum").append("<br>");
        sb.append("K+D+B - Pale Hum").append("<br>");
        sb.append("Wonders of the Deep - Pale Hum");
        
		artwork.setText(Html.fromHtml(sb.toString()));
		
		sb = new StringBuilder();
		
		sb.append("Main Page text - Spin Lass").append("<br>");
        sb.append("App - Crunchy");
        
		copy.setText(Html.fromHtml(sb.toString()));
	}

	/**
	 * Each button sends an ACTION_VIEW intent for a web address, which the system hands to an app
	 * that opens web links; any other id does nothing.
	 */
	public void myClickHandler(View target)
	{
		switch (target.getId()) 
		{
		case R.id.Button01:
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.albumsite.example"));
			startActivity(myIntent);
			break;

		case R.id.Button02:
			myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.thechemicalbrothers.com"));
			startActivity(myIntent);
			break;
		}
	}
}
