package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the cocos2d-x engine's activity: its content is a frame holding the game's view,
 * and runOnGLThread queues onto that view's render thread. Nothing is drawn.
 */
public class Cocos2dxActivity extends Activity {
	private Cocos2dxGLSurfaceView glView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		glView = new Cocos2dxGLSurfaceView(this);
		frame.addView(glView);
		setContentView(frame);
	}

	public void runOnGLThread(Runnable runnable) {
		glView.queueEvent(runnable);
	}
}
