/*
 * Hosts the single game screen: it lays out R.layout.test and places a GL surface into the
 * mainGame frame. The surface goes in at once, or in debug mode only after a centred Start button
 * is tapped. Every lifecycle callback is passed to ModuleManager. Back presses and activity
 * results reach the default Activity handling only when ModuleManager returns false. The static
 * mActivity field holds the live instance from onCreate until onDestroy.
 */
package com.velbelia.application;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.velbelia.modules.ModuleManager;
import com.belretix.alicepatchwork.paymium.googleplay.R;
import com.muzhiwan.sdk.utils.Env;

/*	Файл:	ActivityMain.java
 * 	Описание:
 * 		Класс перехватывает большинство событий приложения (такие как старт приложения, приостановка приложения,
 * 		нажатие кнопки "Назад" (BACK) и т.д.).
 */
public class ActivityMain extends Activity {
	/**
	 * Read by the static bridge methods in Java; volatile makes the assignment in onCreate and the
	 * null in onDestroy visible to other threads.
	 */
	public static volatile ActivityMain	mActivity	= null;
	
	/**
	 * Static, so once the Start button clears it, a recreated activity in the same process goes
	 * straight to the GL surface.
	 */
	private static boolean				mIsDebugMode	= Config.DEBUG_MODE;
	
	/**
	 * Stays null in debug mode until Start is tapped, which is why onPause and onResume check it
	 * before use.
	 */
	private GLSurfaceView	mGLSurfaceView;
	
	// Перехват результата работы активности:
	@Override
	protected	void	onActivityResult(int theRequestCode, int theResultCode, Intent theData) {
		if(ModuleManager.instance().onActivityResult(theRequestCode, theResultCode, theData) == false) {
			super.onActivityResult(theRequestCode, theResultCode, theData);
		}
	}
	
	// Перехват нажатия кнопки "Назад":
	@Override
	public	void	onBackPressed() {
		if(ModuleManager.instance().onBackPressed() == false) {
			super.onBackPressed();
		}
	}
	
	// Создание активности:
	@Override
	protected	void	onCreate(Bundle theSavedInstanceState) {
		super.onCreate(theSavedInstanceState);
		
		// Проверка подписи приложения:
		Env.checkSign(this);
		
		mActivity = this;
		mGLSurfaceView = null;
		
		// Must come before either initializer, because both look up mainRoot or mainGame in this
		// layout.
		setContentView(R.layout.test);
		
		// Инициализация приложения:
		if(mIsDebugMode == true) {
			onInitializeDebugMode();
		} else {
			onInitializeGLSurfaceView();
		}
		
		// Инициализация модулей:
		ModuleManager.instance().onCreate(this, theSavedInstanceState);
	}
	
	// Уничтожение активности:
	@Override
	protected	void	onDestroy() {
		super.onDestroy();
		
		ModuleManager.instance().onDestroy();
		
		mActivity = null;
		mGLSurfaceView = null;
	}
	
	// Приостановка приложения:
	@Override
	protected	void	onPause() {
		super.onPause();
		
		ModuleManager.instance().onPause();
		
		if(mGLSurfaceView != null) {
			mGLSurfaceView.onPause();
		}
		
		Native.OnPause();
	}
	
	// Возобновление приложения:
	@Override
	protected	void	onResume() {
		super.onResume();
		
		ModuleManager.instance().onResume();
		
		if(mGLSurfaceView != null) {
			mGLSurfaceView.onResume();
		}
		
		Native.OnResume();
	}
	
	// Запуск активности:
	@Override
	protected	void	onStart() {
		super.onStart();
		
		ModuleManager.instance().onStart();
	}
	
	// Завершение активности:
	@Override
	protected	void	onStop() {
		super.onStop();
		
		ModuleManager.instance().onStop();
	}
	
	// Инициализация приложения в режиме отладки (кнопка "Start" запускает игровую поверхность):
	private	void	onInitializeDebugMode() {
		float	lDensity = getResources().getDisplayMetrics().density;
		
		// Converts density-independent units to pixels, adding 0.5 to round to nearest: at density
		// 1.5 the width is 200*1.5+0.5=300.5, truncated to 300, and the height 80*1.5+0.5=120.5,
		// giving 120.
		int lWidth = (int) (200 * lDensity + .5f);
		int lHeight = (int) (80 * lDensity + .5f);
		
		RelativeLayout.LayoutParams lLayoutParams = new RelativeLayout.LayoutParams( lWidth, lHeight );
		lLayoutParams.addRule( RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE );
		lLayoutParams.addRule( RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE );
		
		final Button lButtonStart = new Button( this );
		lButtonStart.setLayoutParams( lLayoutParams );
		lButtonStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public	void	onClick(View v) {
				// Clearing the flag before building the surface keeps later creations of this
				// activity out of debug mode.
				mIsDebugMode = false;
				lButtonStart.setVisibility( View.GONE );
				
				onInitializeGLSurfaceView();
			}
		});
		lButtonStart.setText( "Start" );
		
		RelativeLayout lMainRoot = findViewById( R.id.mainRoot );
		lMainRoot.addView( lButtonStart );
	}
	
	private	void	onInitializeGLSurfaceView() {
		mGLSurfaceView = new GLSurfaceView( this );
		
		FrameLayout lMainGame = findViewById( R.id.mainGame );
		lMainGame.addView( mGLSurfaceView );
	}
}
