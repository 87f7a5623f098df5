/*
 * Game screen that turns six fixed mipmap resources into GameImage entries, wires the start/stop
 * button and back navigation, and hands out random positions in that list. onViewCreated must run
 * before getImageCount, which throws while the list is unset. When the view is destroyed, any
 * running animator and pending coroutine job are cancelled before the superclass's own teardown.
 */
package com.soldelin.tropicalislan.ui.fragment.gamescreen;

import android.animation.ValueAnimator;
import android.view.View;

import com.soldelin.tropicalislan.R;

import databinding.FragmentGameBinding;

import app.gamescreen.image.BackToMenuCallback;
import app.gamescreen.image.HiltViewBindingFragment;
import app.gamescreen.image.StopButtonListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.viewbinding.ViewBinding;

import model.GameImage;

import runtime.CommonUtils;
import runtime.NullChecks;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.random.Random;

import kotlinx.coroutines.Job;

public final class GameFragment
        extends HiltViewBindingFragment<FragmentGameBinding> {
    public static long lastTickMillis;
    public static final int INITIAL_INDEX;
    public final LinkedHashMap<Integer, Integer> viewCache = new LinkedHashMap<>();
    /**
     * List order fixes each GameImage's position: index 0 is il_a and index 5 is il_ten.
     */
    public final List<Integer> imageResIds = CommonUtils.listOf(new Integer[]{R.mipmap.il_a,
            R.mipmap.il_bird,
            R.mipmap.il_coin,
            R.mipmap.il_girl,
            R.mipmap.il_pharaon,
            R.mipmap.il_ten});
    public ValueAnimator animator;
    public Job pendingJob;
    public ArrayList images;

    public GameFragment() {
        super(GameFragmentInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);
        // A new list is built on every view creation, so a recreated view starts again with
        // exactly six entries.
        images = new ArrayList<>();
        int size = imageResIds.size();
        int i = 0;
        while(i < size) {
            List list = images;
            if(list == null) {
                NullChecks.throwUninitialized("imagesList1");
                throw null;
            }
            TypeIntrinsics.asMutableList(list);
            list.add(new GameImage(imageResIds.get(i)));
            ++i;
        }
        // Held in a Ref so the listener can change it and keep the change between clicks; it
        // starts true.
        Ref.BooleanRef clickState = new Ref.BooleanRef();
        clickState.element = true;
        ViewBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        ((FragmentGameBinding)binding).button.setOnClickListener(new StopButtonListener(this, clickState));
        this.requireActivity().getOnBackPressedDispatcher().addCallback(new BackToMenuCallback(this));
    }

    // The symbol list as the spin coroutine reads it.
    public final List<GameImage> getImagesList1() {
        // Returns null if onViewCreated has not run, with no check.
        return images;
    }

    // Picks a random position in the loaded image list.
    public final int getImageCount() {
        Random.Default randomizer = Random.Default;
        ArrayList list = images;
        if(list == null) {
            NullChecks.throwUninitialized("imagesList1");
            throw null;
        }
        // nextInt(size) yields 0 to size-1, so with the six images the result is 0 to 5; an empty
        // list would make nextInt throw.
        return randomizer.nextInt(list.size());
    }

    @Override
    public final void onDestroyView() {
        ValueAnimator animator = this.animator;
        if(animator != null) {
            animator.cancel();
        }
        Job job = this.pendingJob;
        if(job != null) {
            job.cancel(null);
        }
        super.onDestroyView();
        // Set only after the superclass has finished its own onDestroyView.
        destroyHandled = true;
    }

    static {
        INITIAL_INDEX = 0;
    }
}
