package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the cocos2d-x engine's GL view: queueEvent runs events in order on a render
 * thread of the view's own. There is no GL.
 */
public class Cocos2dxGLSurfaceView extends View {
	private static Cocos2dxGLSurfaceView instance;
	private final ExecutorService renderThread = Executors.newSingleThreadExecutor();

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	public void queueEvent(Runnable event) {
		renderThread.execute(event);
	}
}
