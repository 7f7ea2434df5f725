/*
 * Shows one song at a time from a bundled XML resource, with a title and body text. The user can
 * step through the songs in a loop, share the body text, and see banner and interstitial ads.
 * onCreate reads the starting song index from the launching intent, parses the resource and fills
 * both text views. goLeft and goRight move currentIndex, parse the resource again and refill the
 * same views. The two reset flags make the first step from either button count from the starting
 * index; after that, currentIndex alone is used.
 */
package com.dalletor.adp.tepklyrics;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FullSongs extends AppCompatActivity {

	TextView titleView, storyView;
	InterstitialAd interstitialAd;
	/**
	 * currentIndex is the song shown after any button step. storyKey is the position the screen
	 * opened on, taken from the intent extra, or 0 when there are no extras.
	 */
	int currentIndex, storyKey;
	/**
	 * songNodes holds the song elements from the latest parse. The wrap-around checks read its
	 * length before the new parse replaces it.
	 */
	NodeList songNodes;
	// On the first navigation step the index restarts from the song that opened this screen
	Boolean resetOnPrev, resetOnNext;
	Bundle extras;
	private AdView adView;

	/**
	 * Returns the text of the first child of the first element with the given tag. An absent tag
	 * or an empty element makes this throw, and each caller's catch-all only logs it.
	 */
	private static String getElementText(String tag, Element element) {
		return element.getElementsByTagName(tag).item(0).getChildNodes().item(0).getNodeValue();
	}

	/**
	 * Called from the ad listener, so it only shows an ad that has finished loading.
	 */
	private void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void goLeft(View v) {
		// On the first step the index jumps to storyKey before moving, so with storyKey 2 the
		// first press shows song 1. Both flags then clear, so later presses of either button
		// continue from currentIndex.
		if (resetOnPrev) {
			currentIndex = storyKey;
			resetOnPrev = false;
			resetOnNext = false;
		}
		currentIndex--;
		// Wraps below zero to the last song: with five songs, stepping left from 0 gives 4.
		if (currentIndex < 0) currentIndex = songNodes.getLength() - 1;

		loadInterstitial();
		ScrollView scrollView = findViewById(R.id.scrollView1);
		// Posting the scroll defers it to a later pass of the UI thread's queue, so the new text
		// is shown from the top.
		scrollView.post(() -> scrollView.fullScroll(View.FOCUS_UP));

		// The resource is parsed again on every step and songNodes is replaced. The index was
		// already bounded by the previous list's length.
		try (InputStream xmlFileInputStream = getResources().openRawResource(R.raw.tepk)) {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			Document document = documentBuilder.parse(xmlFileInputStream);

			document.getDocumentElement().normalize();

			songNodes = document.getElementsByTagName("song");

			Node node = songNodes.item(currentIndex);

			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				titleView.setText(getElementText("title", element));
				storyView.setText(getElementText("data", element) + "\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void goRight(View v) {
		if (resetOnNext) {
			currentIndex = storyKey;
			resetOnNext = false;
			resetOnPrev = false;
		}
		currentIndex++;
		// Wraps past the end to the first song: with five songs, stepping right from 4 gives 5,
		// which equals the length, so the index becomes 0.
		if (currentIndex == songNodes.getLength()) currentIndex = 0;

		loadInterstitial();
		ScrollView scrollView = findViewById(R.id.scrollView1);
		scrollView.post(() -> scrollView.fullScroll(View.FOCUS_UP));

		try (InputStream xmlFileInputStream = getResources().openRawResource(R.raw.tepk)) {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			Document document = documentBuilder.parse(xmlFileInputStream);

			document.getDocumentElement().normalize();

			songNodes = document.getElementsByTagName("song");

			Node node = songNodes.item(currentIndex);

			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				titleView.setText(getElementText("title", element));
				storyView.setText(getElementText("data", element) + "\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void goShare(View v) {
		shareText();
	}

	public void goWhapp(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// Limiting the intent to one package means no chooser is shown. If that app is absent,
		// startActivity throws ActivityNotFoundException and a toast reports it.
		intent.setPackage("com.whatsapp");
		intent.putExtra(Intent.EXTRA_TEXT, storyView.getText()
				.toString());

		try{
			this.startActivity(intent);
		}catch(android.content.ActivityNotFoundException ex){
			Toast.makeText(FullSongs.this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
		}

	}

	public void shareText() {
		try {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");

			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getText(R.string.app_name));
			// The shared text is the song body followed by a store link built from this app's
			// package name.
			sendIntent.putExtra(Intent.EXTRA_TEXT, storyView.getText()
					.toString() + "\n\n\nCheck this app\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
			// The chooser lets the user pick any app that accepts plain text; any failure is
			// reported with a generic toast.
			startActivity(Intent.createChooser(sendIntent, "Choose one"));
		} catch (Exception ex) {
			Toast.makeText(FullSongs.this, "Unknown error occured", Toast.LENGTH_SHORT).show();
		}
	}

    public void loadBannerAd() {
        // Create an ad.
        adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.g);
        adView.setAdUnitId(getString(R.string.btepkl1));

        // Add the AdView to the view hierarchy.
        LinearLayout layout = findViewById(R.id.ll1);
        // The banner is appended as the last child of the container from the layout.
        layout.addView(adView);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {   // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
    }

    public void loadInterstitial() {
        // A new InterstitialAd replaces the previous one on every call, and the listener shows it
        // as soon as it loads, so each navigation step can display an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.itepkl1));
        AdRequest adRequestInter = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequestInter);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_full_songs);

		titleView = findViewById(R.id.tvtitle);
		storyView = findViewById(R.id.tvstory);

		resetOnNext = true;
		resetOnPrev = true;

		extras = getIntent().getExtras();
		if (extras != null) {
			// The starting index arrives as a string extra and is parsed here. With no extras,
			// storyKey stays 0 and the first song is shown.
			storyKey = Integer.parseInt(extras.getString("storykey"));
		}

		loadInterstitial();
		loadBannerAd();

		storyView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlegreyaSans-Regular.otf"));
		titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Exo-Regular.otf"));

		try (InputStream xmlFileInputStream = getResources().openRawResource(R.raw.tepk)) {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			Document document = documentBuilder.parse(xmlFileInputStream);

			document.getDocumentElement().normalize();

			songNodes = document.getElementsByTagName("song");

			// The first display uses storyKey directly; currentIndex stays 0 until the first
			// button press replaces it.
			Node node = songNodes.item(storyKey);

			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				titleView.setText(getElementText("title", element));
				storyView.setText(getElementText("data", element) + "\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		// The banner is paused, resumed and destroyed along with the activity. The null checks
		// cover the case where loadBannerAd has not created it.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
