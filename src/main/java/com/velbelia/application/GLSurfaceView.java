/*
 * Passes each renderer callback and each touch to Native. The renderer methods already run on the
 * GL thread. onTouchEvent runs on the UI thread, so it copies the action and the first pointer's
 * coordinates and queues the native call onto the GL thread.
 */
package com.velbelia.application;

import android.content.Context;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// The game surface: drawing and touches go to native code, on the GL thread.
public class GLSurfaceView extends android.opengl.GLSurfaceView {
	public GLSurfaceView(Context theContext) {
		super(theContext);
		
		setRenderer(new Renderer() {
			public	void	onSurfaceCreated(GL10 theGL, EGLConfig theConfig) {
				Native.OnSurfaceCreated();
			}
			
			public	void	onSurfaceChanged(GL10 theGL, int theWidth, int theHeight) {
				Native.OnSurfaceChanged(theWidth, theHeight);
			}
			
			public	void	onDrawFrame(GL10 theGL) {
				Native.OnDrawFrame();
			}
		});
	}
	
	@Override
	public	boolean	onTouchEvent(MotionEvent theEvent) {
		// Values are read now because the MotionEvent may be recycled before the queued runnable
		// runs.
		final int	lAction = theEvent.getActionMasked();
		final float	lX = theEvent.getX();
		final float	lY = theEvent.getY();
		queueEvent(new Runnable() {
			public	void	run() {
				Native.OnTouch(lAction, lX, lY);
			}
		});
		return true;
	}
}
