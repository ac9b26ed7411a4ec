/*
 * Shows five collapsible yellow card sections, a banner ad, a toolbar back arrow and a floating
 * button. onCreate inflates the layout, initialize binds every view and attaches the listeners,
 * and initializeLogic then styles the cards, sets the font and bar colours, and hides the
 * expandable rows and two navigation buttons. Pressing button1 loads an interstitial that shows
 * itself through the shared ad listener once loaded. A task on the activity's Timer swaps button1
 * for button2 and button3 after 5.5 s. Each section toggles through its own boolean flag, and all
 * five share one ObjectAnimator.
 */
package com.my.sensibooster;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SensibilidadeActivity extends AppCompatActivity {
	
	/**
	 * One Timer is created with the activity and runs every scheduled task on its single
	 * background thread until onDestroy cancels it.
	 */
	private Timer _timer = new Timer();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private FloatingActionButton _fab;
	
	/**
	 * Most recent interstitial created by button1; onAdLoaded shows whichever instance this field
	 * holds when a load completes.
	 */
	private InterstitialAd ads;
	/**
	 * Last task scheduled by button1. Each click replaces this reference, but earlier tasks stay
	 * scheduled on _timer.
	 */
	private TimerTask time;
	/**
	 * Asset path built by _changeActivityFont, e.g. "fonts/google_sans.ttf", and read by every
	 * overrideFonts call, so it must be set before overrideFonts runs.
	 */
	private String fontName = "";
	private String typeace = "";
	
	/**
	 * True while the first section is expanded; it starts false to match initializeLogic hiding
	 * line2 and line_center. Flags 2 to 5 pair the same way with sections 2 to 5.
	 */
	private boolean collapsing_boolean = false;
	private boolean collapsing_boolean2 = false;
	private boolean collapsing_boolean3 = false;
	private boolean collapsing_boolean4 = false;
	private boolean collapsing_boolean5 = false;
	
	/**
	 * One animator shared by all five toggle handlers. Each click sets its target, property, value
	 * and duration before starting it, so no earlier setting carries over.
	 */
	private ObjectAnimator animator = new ObjectAnimator();
	/**
	 * Intent reused by button2 and button3; each handler sets action and class before starting it,
	 * so the class from the latest click is the one launched.
	 */
	private Intent it = new Intent();
	
	private LinearLayout linear2;
	private LinearLayout linear91;
	private LinearLayout collapsing;
	private LinearLayout collapsing2;
	private LinearLayout collapsing3;
	private LinearLayout collapsing4;
	private LinearLayout collapsing5;
	private Button button1;
	private Button button2;
	private Button button3;
	private LinearLayout linear92;
	private TextView textview6;
	private LinearLayout line1;
	private LinearLayout line_center;
	private LinearLayout line2;
	private ImageView imageview1;
	private TextView textview1;
	private ImageView collapsing_button;
	private LinearLayout linear3;
	private LinearLayout linear62;
	private LinearLayout linear63;
	private LinearLayout linear64;
	private LinearLayout linear65;
	private LinearLayout linear66;
	private TextView textview13;
	private ProgressBar progressbar1;
	private TextView textview43;
	private TextView textview44;
	private ProgressBar progressbar2;
	private TextView textview45;
	private TextView textview46;
	private ProgressBar progressbar3;
	private TextView textview47;
	private TextView textview48;
	private ProgressBar progressbar4;
	private TextView textview49;
	private TextView textview50;
	private ProgressBar progressbar5;
	private TextView textview51;
	private LinearLayout line;
	private LinearLayout line_center2;
	private LinearLayout line3;
	private ImageView imageview2;
	private TextView textview2;
	private ImageView collapsing_button2;
	private LinearLayout linear67;
	private LinearLayout linear68;
	private LinearLayout linear69;
	private LinearLayout linear70;
	private LinearLayout linear71;
	private LinearLayout linear72;
	private TextView textview52;
	private ProgressBar progressbar6;
	private TextView textview53;
	private TextView textview54;
	private ProgressBar progressbar7;
	private TextView textview55;
	private TextView textview56;
	private ProgressBar progressbar8;
	private TextView textview57;
	private TextView textview58;
	private ProgressBar progressbar9;
	private TextView textview59;
	private TextView textview60;
	private ProgressBar progressbar10;
	private TextView textview61;
	private LinearLayout line_principal;
	private LinearLayout line_center3;
	private LinearLayout line4;
	private ImageView imageview3;
	private TextView textview3;
	private ImageView collapsing_button3;
	private LinearLayout linear73;
	private LinearLayout linear74;
	private LinearLayout linear75;
	private LinearLayout linear76;
	private LinearLayout linear77;
	private LinearLayout linear78;
	private TextView textview62;
	private ProgressBar progressbar11;
	private TextView textview63;
	private TextView textview64;
	private ProgressBar progressbar12;
	private TextView textview65;
	private TextView textview66;
	private ProgressBar progressbar13;
	private TextView textview67;
	private TextView textview68;
	private ProgressBar progressbar14;
	private TextView textview69;
	private TextView textview70;
	private ProgressBar progressbar15;
	private TextView textview71;
	private LinearLayout line_principal2;
	private LinearLayout line_center4;
	private LinearLayout line5;
	private ImageView imageview4;
	private TextView textview4;
	private ImageView collapsing_button4;
	private LinearLayout linear79;
	private LinearLayout linear80;
	private LinearLayout linear81;
	private LinearLayout linear82;
	private LinearLayout linear83;
	private LinearLayout linear84;
	private TextView textview72;
	private ProgressBar progressbar16;
	private TextView textview73;
	private TextView textview74;
	private ProgressBar progressbar17;
	private TextView textview75;
	private TextView textview76;
	private ProgressBar progressbar18;
	private TextView textview77;
	private TextView textview78;
	private ProgressBar progressbar19;
	private TextView textview79;
	private TextView textview80;
	private ProgressBar progressbar20;
	private TextView textview81;
	private LinearLayout line_principal3;
	private LinearLayout line_center5;
	private LinearLayout line6;
	private ImageView imageview5;
	private TextView textview5;
	private ImageView collapsing_button5;
	private LinearLayout linear85;
	private LinearLayout linear86;
	private LinearLayout linear87;
	private LinearLayout linear88;
	private LinearLayout linear89;
	private LinearLayout linear90;
	private TextView textview82;
	private ProgressBar progressbar21;
	private TextView textview83;
	private TextView textview84;
	private ProgressBar progressbar22;
	private TextView textview85;
	private TextView textview86;
	private ProgressBar progressbar23;
	private TextView textview87;
	private TextView textview88;
	private ProgressBar progressbar24;
	private TextView textview89;
	private TextView textview90;
	private ProgressBar progressbar25;
	private TextView textview91;
	private AdView adview1;
	private ScrollView vscroll1;
	
	/**
	 * Created at the end of initialize, after button1's listener is attached; button1 only reads
	 * it on click, by which point it is set.
	 */
	private AdListener _ads_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sensibilidade);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// getSupportActionBar returns the toolbar just installed by setSupportActionBar, so the up
		// arrow enabled here is the one the navigation listener below answers.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				onBackPressed();
			}
		});
		_fab = findViewById(R.id._fab);
		
		linear2 = findViewById(R.id.linear2);
		linear91 = findViewById(R.id.linear91);
		collapsing = findViewById(R.id.collapsing);
		collapsing2 = findViewById(R.id.collapsing2);
		collapsing3 = findViewById(R.id.collapsing3);
		collapsing4 = findViewById(R.id.collapsing4);
		collapsing5 = findViewById(R.id.collapsing5);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		linear92 = findViewById(R.id.linear92);
		textview6 = findViewById(R.id.textview6);
		line1 = findViewById(R.id.line1);
		line_center = findViewById(R.id.line_center);
		line2 = findViewById(R.id.line2);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		collapsing_button = findViewById(R.id.collapsing_button);
		linear3 = findViewById(R.id.linear3);
		linear62 = findViewById(R.id.linear62);
		linear63 = findViewById(R.id.linear63);
		linear64 = findViewById(R.id.linear64);
		linear65 = findViewById(R.id.linear65);
		linear66 = findViewById(R.id.linear66);
		textview13 = findViewById(R.id.textview13);
		progressbar1 = findViewById(R.id.progressbar1);
		textview43 = findViewById(R.id.textview43);
		textview44 = findViewById(R.id.textview44);
		progressbar2 = findViewById(R.id.progressbar2);
		textview45 = findViewById(R.id.textview45);
		textview46 = findViewById(R.id.textview46);
		progressbar3 = findViewById(R.id.progressbar3);
		textview47 = findViewById(R.id.textview47);
		textview48 = findViewById(R.id.textview48);
		progressbar4 = findViewById(R.id.progressbar4);
		textview49 = findViewById(R.id.textview49);
		textview50 = findViewById(R.id.textview50);
		progressbar5 = findViewById(R.id.progressbar5);
		textview51 = findViewById(R.id.textview51);
		line = findViewById(R.id.line);
		line_center2 = findViewById(R.id.line_center2);
		line3 = findViewById(R.id.line3);
		imageview2 = findViewById(R.id.imageview2);
		textview2 = findViewById(R.id.textview2);
		collapsing_button2 = findViewById(R.id.collapsing_button2);
		linear67 = findViewById(R.id.linear67);
		linear68 = findViewById(R.id.linear68);
		linear69 = findViewById(R.id.linear69);
		linear70 = findViewById(R.id.linear70);
		linear71 = findViewById(R.id.linear71);
		linear72 = findViewById(R.id.linear72);
		textview52 = findViewById(R.id.textview52);
		progressbar6 = findViewById(R.id.progressbar6);
		textview53 = findViewById(R.id.textview53);
		textview54 = findViewById(R.id.textview54);
		progressbar7 = findViewById(R.id.progressbar7);
		textview55 = findViewById(R.id.textview55);
		textview56 = findViewById(R.id.textview56);
		progressbar8 = findViewById(R.id.progressbar8);
		textview57 = findViewById(R.id.textview57);
		textview58 = findViewById(R.id.textview58);
		progressbar9 = findViewById(R.id.progressbar9);
		textview59 = findViewById(R.id.textview59);
		textview60 = findViewById(R.id.textview60);
		progressbar10 = findViewById(R.id.progressbar10);
		textview61 = findViewById(R.id.textview61);
		line_principal = findViewById(R.id.line_principal);
		line_center3 = findViewById(R.id.line_center3);
		line4 = findViewById(R.id.line4);
		imageview3 = findViewById(R.id.imageview3);
		textview3 = findViewById(R.id.textview3);
		collapsing_button3 = findViewById(R.id.collapsing_button3);
		linear73 = findViewById(R.id.linear73);
		linear74 = findViewById(R.id.linear74);
		linear75 = findViewById(R.id.linear75);
		linear76 = findViewById(R.id.linear76);
		linear77 = findViewById(R.id.linear77);
		linear78 = findViewById(R.id.linear78);
		textview62 = findViewById(R.id.textview62);
		progressbar11 = findViewById(R.id.progressbar11);
		textview63 = findViewById(R.id.textview63);
		textview64 = findViewById(R.id.textview64);
		progressbar12 = findViewById(R.id.progressbar12);
		textview65 = findViewById(R.id.textview65);
		textview66 = findViewById(R.id.textview66);
		progressbar13 = findViewById(R.id.progressbar13);
		textview67 = findViewById(R.id.textview67);
		textview68 = findViewById(R.id.textview68);
		progressbar14 = findViewById(R.id.progressbar14);
		textview69 = findViewById(R.id.textview69);
		textview70 = findViewById(R.id.textview70);
		progressbar15 = findViewById(R.id.progressbar15);
		textview71 = findViewById(R.id.textview71);
		line_principal2 = findViewById(R.id.line_principal2);
		line_center4 = findViewById(R.id.line_center4);
		line5 = findViewById(R.id.line5);
		imageview4 = findViewById(R.id.imageview4);
		textview4 = findViewById(R.id.textview4);
		collapsing_button4 = findViewById(R.id.collapsing_button4);
		linear79 = findViewById(R.id.linear79);
		linear80 = findViewById(R.id.linear80);
		linear81 = findViewById(R.id.linear81);
		linear82 = findViewById(R.id.linear82);
		linear83 = findViewById(R.id.linear83);
		linear84 = findViewById(R.id.linear84);
		textview72 = findViewById(R.id.textview72);
		progressbar16 = findViewById(R.id.progressbar16);
		textview73 = findViewById(R.id.textview73);
		textview74 = findViewById(R.id.textview74);
		progressbar17 = findViewById(R.id.progressbar17);
		textview75 = findViewById(R.id.textview75);
		textview76 = findViewById(R.id.textview76);
		progressbar18 = findViewById(R.id.progressbar18);
		textview77 = findViewById(R.id.textview77);
		textview78 = findViewById(R.id.textview78);
		progressbar19 = findViewById(R.id.progressbar19);
		textview79 = findViewById(R.id.textview79);
		textview80 = findViewById(R.id.textview80);
		progressbar20 = findViewById(R.id.progressbar20);
		textview81 = findViewById(R.id.textview81);
		line_principal3 = findViewById(R.id.line_principal3);
		line_center5 = findViewById(R.id.line_center5);
		line6 = findViewById(R.id.line6);
		imageview5 = findViewById(R.id.imageview5);
		textview5 = findViewById(R.id.textview5);
		collapsing_button5 = findViewById(R.id.collapsing_button5);
		linear85 = findViewById(R.id.linear85);
		linear86 = findViewById(R.id.linear86);
		linear87 = findViewById(R.id.linear87);
		linear88 = findViewById(R.id.linear88);
		linear89 = findViewById(R.id.linear89);
		linear90 = findViewById(R.id.linear90);
		textview82 = findViewById(R.id.textview82);
		progressbar21 = findViewById(R.id.progressbar21);
		textview83 = findViewById(R.id.textview83);
		textview84 = findViewById(R.id.textview84);
		progressbar22 = findViewById(R.id.progressbar22);
		textview85 = findViewById(R.id.textview85);
		textview86 = findViewById(R.id.textview86);
		progressbar23 = findViewById(R.id.progressbar23);
		textview87 = findViewById(R.id.textview87);
		textview88 = findViewById(R.id.textview88);
		progressbar24 = findViewById(R.id.progressbar24);
		textview89 = findViewById(R.id.textview89);
		textview90 = findViewById(R.id.textview90);
		progressbar25 = findViewById(R.id.progressbar25);
		textview91 = findViewById(R.id.textview91);
		adview1 = findViewById(R.id.adview1);
		vscroll1 = findViewById(R.id.vscroll1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Creates a fresh interstitial on each click. It appears through
				// _ads_ad_listener.onAdLoaded, or produces a failure toast if loading fails.
				ads = new InterstitialAd(getApplicationContext());
				ads.setAdListener(_ads_ad_listener);
				ads.setAdUnitId("YOUR_AD_UNIT_ID");
				ads.loadAd(new AdRequest.Builder().build());
				// After 5.5 s, swap button1 for the two navigation buttons
				time = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button1.setVisibility(View.GONE);
								button2.setVisibility(View.VISIBLE);
								button3.setVisibility(View.VISIBLE);
							}
						});
					}
				};
				// Delay in ms. The task runs on the timer thread, which is why view changes go
				// through runOnUiThread. Repeated clicks schedule several tasks, each making the
				// same visibility change.
				_timer.schedule(time, 5500);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setAction(Intent.ACTION_VIEW);
				it.setClass(getApplicationContext(), ArmasActivity.class);
				startActivity(it);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setAction(Intent.ACTION_VIEW);
				it.setClass(getApplicationContext(), MainActivity.class);
				startActivity(it);
			}
		});
		
		collapsing_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// True means the section is open, so this branch collapses it. The transition must
				// begin before the visibility changes so that AutoTransition can capture the old
				// layout and animate to the new one.
				if (collapsing_boolean) {
					
					_TransitionManager(collapsing, 300);
					_Animator(collapsing_button, "rotate", 0, 300);
					line2.setVisibility(View.GONE);
					line_center.setVisibility(View.GONE);
					collapsing_boolean = false;
					// Collapsing rotates the arrow to 180 degrees over 360 ms, while the expanding
					// branch below rotates it to 360 over 180 ms.
					animator.setTarget(collapsing_button);
					animator.setPropertyName("rotation");
					animator.setFloatValues(180);
					animator.setDuration(360);
					animator.start();
				}
				else {
					
					_TransitionManager(collapsing, 300);
					_Animator(collapsing_button, "rotate", 180, 300);
					line2.setVisibility(View.VISIBLE);
					line_center.setVisibility(View.VISIBLE);
					collapsing_boolean = true;
					animator.setTarget(collapsing_button);
					animator.setPropertyName("rotation");
					animator.setFloatValues(360);
					animator.setDuration(180);
					animator.start();
				}
			}
		});
		
		// Same toggle as the first section, driving collapsing2, line3 and line_center2 through
		// collapsing_boolean2. The next three handlers repeat this pattern for sections 3 to 5.
		collapsing_button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (collapsing_boolean2) {
					
					_TransitionManager(collapsing2, 300);
					_Animator(collapsing_button2, "rotate", 0, 300);
					line3.setVisibility(View.GONE);
					line_center2.setVisibility(View.GONE);
					collapsing_boolean2 = false;
					animator.setTarget(collapsing_button2);
					animator.setPropertyName("rotation");
					animator.setFloatValues(180);
					animator.setDuration(360);
					animator.start();
				}
				else {
					
					_TransitionManager(collapsing2, 300);
					_Animator(collapsing_button2, "rotate", 180, 300);
					line3.setVisibility(View.VISIBLE);
					line_center2.setVisibility(View.VISIBLE);
					collapsing_boolean2 = true;
					animator.setTarget(collapsing_button2);
					animator.setPropertyName("rotation");
					animator.setFloatValues(360);
					animator.setDuration(180);
					animator.start();
				}
			}
		});
		
		collapsing_button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (collapsing_boolean3) {
					
					_TransitionManager(collapsing3, 300);
					_Animator(collapsing_button3, "rotate", 0, 300);
					line4.setVisibility(View.GONE);
					line_center3.setVisibility(View.GONE);
					collapsing_boolean3 = false;
					animator.setTarget(collapsing_button3);
					animator.setPropertyName("rotation");
					animator.setFloatValues(180);
					animator.setDuration(360);
					animator.start();
				}
				else {
					
					_TransitionManager(collapsing3, 300);
					_Animator(collapsing_button3, "rotate", 180, 300);
					line4.setVisibility(View.VISIBLE);
					line_center3.setVisibility(View.VISIBLE);
					collapsing_boolean3 = true;
					animator.setTarget(collapsing_button3);
					animator.setPropertyName("rotation");
					animator.setFloatValues(360);
					animator.setDuration(180);
					animator.start();
				}
			}
		});
		
		collapsing_button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (collapsing_boolean4) {
					
					_TransitionManager(collapsing4, 300);
					_Animator(collapsing_button4, "rotate", 0, 300);
					line5.setVisibility(View.GONE);
					line_center4.setVisibility(View.GONE);
					collapsing_boolean4 = false;
					animator.setTarget(collapsing_button4);
					animator.setPropertyName("rotation");
					animator.setFloatValues(180);
					animator.setDuration(360);
					animator.start();
				}
				else {
					
					_TransitionManager(collapsing4, 300);
					_Animator(collapsing_button4, "rotate", 180, 300);
					line5.setVisibility(View.VISIBLE);
					line_center4.setVisibility(View.VISIBLE);
					collapsing_boolean4 = true;
					animator.setTarget(collapsing_button4);
					animator.setPropertyName("rotation");
					animator.setFloatValues(360);
					animator.setDuration(180);
					animator.start();
				}
			}
		});
		
		collapsing_button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (collapsing_boolean5) {
					
					_TransitionManager(collapsing5, 300);
					_Animator(collapsing_button5, "rotate", 0, 300);
					line6.setVisibility(View.GONE);
					line_center5.setVisibility(View.GONE);
					collapsing_boolean5 = false;
					animator.setTarget(collapsing_button5);
					animator.setPropertyName("rotation");
					animator.setFloatValues(180);
					animator.setDuration(360);
					animator.start();
				}
				else {
					
					_TransitionManager(collapsing5, 300);
					_Animator(collapsing_button5, "rotate", 180, 300);
					line6.setVisibility(View.VISIBLE);
					line_center5.setVisibility(View.VISIBLE);
					collapsing_boolean5 = true;
					animator.setTarget(collapsing_button5);
					animator.setPropertyName("rotation");
					animator.setFloatValues(360);
					animator.setDuration(180);
					animator.start();
				}
			}
		});
		
		_fab.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				
				// Returning true consumes the long press, so releasing it does not also fire the
				// click handler below.
				return true;
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Launch the game if present, then report whether it is installed
				PackageManager manager = getPackageManager();
				// Null when the package is absent or has no launcher entry; in that case the start
				// is skipped.
				Intent i = manager.getLaunchIntentForPackage("com.dts.freefireth");
				if(i!=null) {
					startActivity(i);
				}
				// Checked separately from the launch intent. An installed package gets the
				// applying message after the launch; otherwise the not-installed toast appears.
				if (appInstalledOrNot("com.dts.freefireth")) {
					showMessage("Aplicando configurações...");
					} else {
					showMessage("Free Fire not installed in your Device, please instal it");
				}
			}
			private boolean appInstalledOrNot(String packageName) {
				PackageManager pm = getPackageManager();
				boolean app_installed;
				try {
					// getPackageInfo throws NameNotFoundException for an unknown package, and the
					// catch below turns that into false.
					pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
					app_installed = true;
					}catch (PackageManager.NameNotFoundException e) {
					app_installed = false;
				}
				return app_installed;
			}
		});
		
		_ads_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				// Shows the interstitial currently held in ads, which is the one button1 created
				// most recently.
				ads.show();
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
				// Every load failure, whatever the error code, gives the same short toast.
				SketchwareUtil.showMessage(getApplicationContext(), "falha");
			}
			
			@Override
			public void onAdOpened() {
				
			}
			
			@Override
			public void onAdClosed() {
				
			}
		};
	}
	
	private void initializeLogic() {
		adview1.loadAd(new AdRequest.Builder().build());
		// Must run after setContentView so that the decor view already holds the inflated layout
		// to walk.
		_changeActivityFont("google_sans");
		_NavStatusBarColor("#FF9800", "#FF9800");
		// Only button1 is visible until its timer task reveals these two buttons.
		button2.setVisibility(View.GONE);
		button3.setVisibility(View.GONE);
		setTitle("Voltar");
		_Icon_Colour(imageview1, "#FFFFFF");
		_Icon_Colour(imageview2, "#FFFFFF");
		_Icon_Colour(imageview3, "#FFFFFF");
		_Icon_Colour(imageview4, "#FFFFFF");
		_Icon_Colour(imageview5, "#FFFFFF");
		// Each section starts collapsed to match its false flag. _CardStyle gives each card
		// elevation 5 and corner radius 10, with clickable false so no press-scale listener is
		// attached.
		line2.setVisibility(View.GONE);
		_CardStyle(collapsing, 5, 10, "#FFD740", false);
		line_center.setVisibility(View.GONE);
		line3.setVisibility(View.GONE);
		_CardStyle(collapsing2, 5, 10, "#FFD740", false);
		line_center2.setVisibility(View.GONE);
		line4.setVisibility(View.GONE);
		_CardStyle(collapsing3, 5, 10, "#FFD740", false);
		line_center3.setVisibility(View.GONE);
		line5.setVisibility(View.GONE);
		_CardStyle(collapsing4, 5, 10, "#FFD740", false);
		line_center4.setVisibility(View.GONE);
		line6.setVisibility(View.GONE);
		_CardStyle(collapsing5, 5, 10, "#FFD740", false);
		line_center5.setVisibility(View.GONE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Discards any swap task still pending so that it doesn't run after the activity is
		// destroyed.
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Replaces the view's background with a filled rounded rectangle. _radius and _elevation are
	 * truncated to whole pixels, e.g. 10.7 becomes 10, and elevation is applied only on API 21 and
	 * above. When _clickable is set, a touch listener scales the view to 0.9 on press and back to
	 * 1 on release over 100 ms. The listener returns false so clicks still reach other handlers.
	 */
	public void _CardStyle(final View _view, final double _elevation, final double _radius, final String _color, final boolean _clickable) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(Color.parseColor(_color));
		d.setCornerRadius((int)_radius);
		_view.setBackground(d);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { _view.setElevation((int)_elevation);
		}
		if(_clickable) {
			// Shrink slightly while pressed, restore on release
			_view.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, MotionEvent e) { switch(e.getAction()) { case MotionEvent.ACTION_DOWN: ObjectAnimator shrinkX = new ObjectAnimator();shrinkX.setTarget(_view);shrinkX.setPropertyName("scaleX");shrinkX.setFloatValues(0.9f);shrinkX.setDuration(100);shrinkX.start();ObjectAnimator shrinkY = new ObjectAnimator();shrinkY.setTarget(_view);shrinkY.setPropertyName("scaleY");shrinkY.setFloatValues(0.9f);shrinkY.setDuration(100);shrinkY.start();break; case MotionEvent.ACTION_UP: ObjectAnimator restoreX = new ObjectAnimator();restoreX.setTarget(_view);restoreX.setPropertyName("scaleX");restoreX.setFloatValues(1);restoreX.setDuration(100);restoreX.start();ObjectAnimator restoreY = new ObjectAnimator();restoreY.setTarget(_view);restoreY.setPropertyName("scaleY");restoreY.setFloatValues(1);restoreY.setDuration(100);restoreY.start();break; default: break; }  return false; } });
		}
	}
	
	
	/**
	 * Animates the named float property from its current value to _toValue, with the duration
	 * truncated to whole ms, e.g. 300.0 gives 300. Each call builds its own animator, so calls on
	 * different views don't share state.
	 */
	public void _Animator(final View _widget, final String _propertyName, final double _toValue, final double _duration) {
		ObjectAnimator propertyAnimator = new ObjectAnimator();
		propertyAnimator.setTarget(_widget);
		propertyAnimator.setPropertyName(_propertyName);
		propertyAnimator.setFloatValues((float)(_toValue));
		propertyAnimator.setDuration((int)(_duration));
		propertyAnimator.start();
	}
	
	
	/**
	 * SRC_IN keeps the drawable's alpha shape and fills it entirely with the colour. The string
	 * must parse with Color.parseColor, e.g. "#FFFFFF", or it throws IllegalArgumentException.
	 */
	public void _Icon_Colour(final ImageView _img, final String _color) {
		_img.getDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Builds the asset path, e.g. "google_sans" becomes "fonts/google_sans.ttf", then walks the
	 * whole window view tree starting from the decor view.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	/**
	 * Recurses depth-first through ViewGroups and sets the typeface on text leaves, loading the
	 * Typeface again on every call. If loading fails at the root, the exception is caught before
	 * any recursion, so one toast shows and no view changes.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try {
			Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(_context, child);
				}
			} else if (_v instanceof TextView) {
				((TextView) _v).setTypeface(tf);
			} else if (_v instanceof EditText) {
				((EditText) _v).setTypeface(tf);
			}
			else if (_v instanceof Button) {
				((Button) _v).setTypeface(tf);
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	public void _TransitionManager(final View _layout, final double _duration) {
		// Precondition: _layout must be a LinearLayout, or the cast below throws ClassCastException.
		// Every caller passes one of the collapsing containers.
		AutoTransition transition = new AutoTransition();
		// The double duration is truncated to whole milliseconds, e.g. 300.0 gives 300.
		transition.setDuration((int)_duration);
		TransitionManager.beginDelayedTransition((LinearLayout) _layout, transition);
	}
	
	
	/**
	 * Runs only when SDK_INT is above LOLLIPOP, i.e. from API 22. Stripping and re-adding '#'
	 * makes "FF9800" and "#FF9800" parse to the same colour. The translucent-status flag is
	 * cleared and system-bar backgrounds are enabled so that the colours take effect.
	 */
	public void _NavStatusBarColor(final String _status, final String _nav) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#"+_status.replace("#","")));
			window.setNavigationBarColor(Color.parseColor("#"+_nav.replace("#","")));
		
	}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same window-relative lookup as getLocationX; index 1 holds y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the display density, e.g. 10 dp at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
