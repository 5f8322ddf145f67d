/*
 * In-app browser screen. It loads the url extra in a WebView, keeps every followed link inside it,
 * and shows the title extra in a top bar with back and refresh controls. OnlinepageWebview shows
 * the progress bar while a page loads and hides it when the page is done, while
 * OnlinePageWebChrome feeds the load percentage into the same bar. Downloads started from a page
 * go to the system DownloadManager. The back key first walks the WebView history and closes the
 * screen only when there is none.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branomex.eduapp.app.R;

public class WebClientForOnlinePages extends Activity{
	private WebView onlinewebview;
	private TextView textViewTitle;
	private ImageButton imageButtonBack;
	private ImageView imageViewRefresh;
	private ProgressBar progressBar;
	private View topBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview_onlinepage);
		// getExtras is used without a check, so callers must pass at least a url extra. A missing
		// title gives null, which leaves the title text empty.
		Bundle bundle=getIntent().getExtras();
		final String url=bundle.getString("url");
		String title =bundle.getString("title");
		// setupTopBar runs before onlinewebview is assigned. This works because the refresh
		// listener reads the field only when tapped, after onCreate has finished.
		setupTopBar(title);
		progressBar=(ProgressBar)findViewById(R.id.progressBar1);
		// Hidden until onPageStarted shows it.
		progressBar.setVisibility(View.GONE);
		onlinewebview=(WebView) findViewById(R.id.webView_onlinepage);
		onlinewebview.getSettings().setDefaultTextEncodingName("utf-8");  
		// Both clients are set before loadUrl, so the very first page already drives the progress
		// bar.
		onlinewebview.setWebViewClient(new OnlinepageWebview());
		onlinewebview.setWebChromeClient(new OnlinePageWebChrome());
		onlinewebview.getSettings().setLoadsImagesAutomatically(true);
		onlinewebview.getSettings().setJavaScriptEnabled(true);
		onlinewebview.getSettings().setBuiltInZoomControls(true);
		// Overview mode with a wide viewport zooms pages out to fit the screen width; the built-in
		// zoom controls let the user zoom back in.
		onlinewebview.getSettings().setLoadWithOverviewMode(true);
		onlinewebview.getSettings().setUseWideViewPort(true);
		onlinewebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		onlinewebview.loadUrl(url);
		progressBar.setProgress(0);
		onlinewebview.setDownloadListener(new DownloadListener() {
			 
		    @Override
		    public void onDownloadStart(String url, String userAgent,
		            String contentDisposition, String mimetype,
		            long contentLength) {
		         
		        Uri uri = Uri.parse(url);
		        // The system service queues and runs the transfer itself, so the download goes on
		        // without this screen.
		        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		        DownloadManager.Request request = new DownloadManager.Request(uri);
		        // The two flags are OR-ed together, so the download may use either Wi-Fi or mobile
		        // data.
		        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
		        request.setTitle("Current Downloads");
		        // The file is named after the last path segment of its URL and saved in a fixed
		        // folder of the public Downloads directory, the standard directory that Android takes.
		        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Sarkar office/" + uri.getLastPathSegment());
		        // enqueue only schedules the download; the id it returns is not kept.
		        dm.enqueue(request);
		        
		    }
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With no earlier page in the WebView, the key goes to default handling, which finishes
		// the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && onlinewebview.canGoBack()) 
		{
    	    onlinewebview.goBack();
    	    return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Keeps navigation inside this WebView and toggles the progress bar around each page load.
	 */
	private class OnlinepageWebview extends WebViewClient{

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			progressBar.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			progressBar.setVisibility(View.GONE);
			// After the parent call, clearCache(true) also deletes cached disk files, so each
			// finished load wipes the cache.
			super.onPageFinished(view, url);
			// History is cleared only on the page the screen opened with, so the back key steps
			// back through the links followed from it and then closes the screen.
			view.clearCache(true);
			if (url.equals(getIntent().getStringExtra("url")))
				view.clearHistory();
			
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the url in this same view and returning true keeps every link inside the app
			// instead of opening an external browser.
			view.loadUrl(url);
			return true;
		}

	}
	private class OnlinePageWebChrome extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// newProgress is a percentage from 0 to 100, which matches a ProgressBar's default
			// maximum of 100 unless the layout sets another.
			progressBar.setProgress(newProgress);
			super.onProgressChanged(view, newProgress);
		}

	}
	/**
	 * Looks up the top-bar views inside the included topBarWeb view. The app icon finishes the
	 * screen and the refresh image reloads the current page. setSelected(true) lets a
	 * marquee-ellipsized title scroll, because marquee runs only on selected views.
	 */
	private void setupTopBar(String title){
		topBar = findViewById(R.id.topBarWeb);
		textViewTitle = (TextView) topBar.findViewById(R.id.textViewPageTitle);
		imageButtonBack = (ImageButton) topBar
				.findViewById(R.id.imageButtonAppIcon);
		imageViewRefresh=(ImageView)topBar.findViewById(R.id.imageViewRefresh);
		textViewTitle.setText(title);
		textViewTitle.setSelected(true);
		imageButtonBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		imageViewRefresh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onlinewebview.reload();
			}
		});
	}
}
