/* STAND-IN for DKPlayer (com.github.dueeeke.dkplayer:dkplayer-java), which is not served here: the overlay a VideoView
   shows over its picture; it keeps its control components and passes each player state on to them. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {

    private final List<IControlComponent> components = new ArrayList<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A private component is one whose view already sits elsewhere (e.g. in a list item): it only receives the states.
     * Any other component's view is laid over the video inside this controller.
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (components.contains(component)) {
            return;
        }
        components.add(component);
        if (!isPrivate && component.getView() != null && component.getView().getParent() == null) {
            addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Stops telling the component about states and takes its view out of this controller if it was laid here. */
    public void removeControlComponent(IControlComponent component) {
        components.remove(component);
        if (component.getView() != null && component.getView().getParent() == this) {
            removeView(component.getView());
        }
    }

    /** Called by VideoView whenever its state changes. */
    public void setPlayState(int playState) {
        for (IControlComponent component : new ArrayList<>(components)) {
            component.onPlayStateChanged(playState);
        }
    }
}
