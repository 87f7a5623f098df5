/*
 * Handles presses of a button that alternates between starting and stopping a spin of four slot
 * images. Every press plays a shrink-and-grow animation, then presses closer than 300 ms to the
 * last accepted one are dropped using a static timestamp on GameFragment. The shared isClick flag
 * picks the branch: when true it launches RandomImageCoroutine in the fragment's lifecycle scope
 * and clears the flag; when false it scores the slots in viewCache, cancels that coroutine's job
 * and sets the flag again.
 */
package app.gamescreen.image;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.ui.fragment.gamescreen.GameFragment;

import app.ui.binding.PlayerControlsBinding;
import runtime.Preconditions;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class StopButtonListener implements View.OnClickListener {
    public final GameFragment fragment;
    /**
     * Flag shared by reference and flipped on each accepted press: true means the next press
     * starts a spin, false means it stops one.
     */
    public final Ref.BooleanRef isClick;

    public StopButtonListener(GameFragment fragment, Ref.BooleanRef isClick) {
        this.fragment = fragment;
        this.isClick = isClick;
    }

    @Override
    public final void onClick(View view) {
        GameFragment fragment = this.fragment;
        Ref.BooleanRef isClick = this.isClick;

        Preconditions.checkNotNullParameter("this$0", fragment);

        Preconditions.checkNotNullParameter("$isClick", isClick);

        // Scale goes 1.0 to 0.8, holds, then back to 1.0 over 400 ms; it runs before the debounce
        // check, so even rejected presses animate.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.8f, 0.8f, 1.0f);
        ofFloat.setDuration(400L);
        ofFloat.addUpdateListener(new ScaleUpdateListener(fragment));
        fragment.animator = ofFloat;
        ofFloat.start();

        // Ignore clicks that come within 300 ms of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        // Example: presses at 1000 ms and 1200 ms differ by 200, under 300, so the second returns
        // here and lastTickMillis stays 1000.
        if (currentTimeMillis - GameFragment.lastTickMillis < 300) {
            return;
        }
        // Only accepted presses move the timestamp, so fast tapping cannot keep extending the
        // window.
        GameFragment.lastTickMillis = currentTimeMillis;

        int soCloseText = R.string.so_close;
        // Start branch: the subtitle prompts for the stop button and the images are then changed
        // by the coroutine.
        if (isClick.element) {
            ViewBinding rootBinding = fragment.binding;
            Preconditions.checkNotNull(rootBinding);
            ((PlayerControlsBinding) rootBinding).subtitle.setText(R.string.push_the_button_stop);
            // The Job is kept on the fragment so the stop branch can cancel it; the Default
            // dispatcher runs the coroutine off the main thread.
            fragment.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RandomImageCoroutine(fragment, null));
            // Clearing the flag sends the next accepted press to the stop branch.
            isClick.element = false;
            return;
        }
        // Stop branch: the result is judged from slots 1 to 4 of viewCache as they stand at this
        // press.
        ViewBinding rootBinding2 = fragment.binding;
        Preconditions.checkNotNull(rootBinding2);
        ((PlayerControlsBinding) rootBinding2).subtitle.setText(fragment.resolveString(R.string.push_the_coin_to_start));
        int niceText = R.string.nice;
        // Slots 2, 3 and 4 matching while slot 1 differs sets the title here; otherwise the chain
        // below picks the result message from which of the four slots match.
        if (Preconditions.areEqual(fragment.viewCache.get(4), fragment.viewCache.get(3)) && Preconditions.areEqual(fragment.viewCache.get(4), fragment.viewCache.get(2)) && !Preconditions.areEqual(fragment.viewCache.get(4), fragment.viewCache.get(1))) {
            ViewBinding rootBinding3 = fragment.binding;
            Preconditions.checkNotNull(rootBinding3);
            ((PlayerControlsBinding) rootBinding3).title.setText(niceText);
        } else if (Preconditions.areEqual(fragment.viewCache.get(1), fragment.viewCache.get(2)) && Preconditions.areEqual(fragment.viewCache.get(3), fragment.viewCache.get(4))) {
            ViewBinding rootBinding4 = fragment.binding;
            Preconditions.checkNotNull(rootBinding4);
            ((PlayerControlsBinding) rootBinding4).title.setText(R.string.not_bead);
        } else if (Preconditions.areEqual(fragment.viewCache.get(1), fragment.viewCache.get(2)) && Preconditions.areEqual(fragment.viewCache.get(1), fragment.viewCache.get(3)) && !Preconditions.areEqual(fragment.viewCache.get(1), fragment.viewCache.get(4))) {
            ViewBinding rootBinding5 = fragment.binding;
            Preconditions.checkNotNull(rootBinding5);
            ((PlayerControlsBinding) rootBinding5).title.setText(niceText);
        } else if (Preconditions.areEqual(fragment.viewCache.get(1), fragment.viewCache.get(2)) && !Preconditions.areEqual(fragment.viewCache.get(3), fragment.viewCache.get(4))) {
            ViewBinding rootBinding6 = fragment.binding;
            Preconditions.checkNotNull(rootBinding6);
            ((PlayerControlsBinding) rootBinding6).title.setText(R.string.so_close);
            ViewBinding rootBinding9 = fragment.binding;
            Preconditions.checkNotNull(rootBinding9);
            ((PlayerControlsBinding) rootBinding9).title.setText(soCloseText);
        } else if (Preconditions.areEqual(fragment.viewCache.get(4), fragment.viewCache.get(3)) && !Preconditions.areEqual(fragment.viewCache.get(1), fragment.viewCache.get(2))) {
            ViewBinding rootBinding7 = fragment.binding;
            Preconditions.checkNotNull(rootBinding7);
            ((PlayerControlsBinding) rootBinding7).title.setText(soCloseText);
        } else {
            ViewBinding rootBinding8 = fragment.binding;
            Preconditions.checkNotNull(rootBinding8);
            ((PlayerControlsBinding) rootBinding8).title.setText(R.string.do_not_be_sad);
        }
        Integer num = fragment.viewCache.get(1);
        // The toast needs all four slots to hold il_pharaon; the null check on num keeps an empty
        // slot 1 from being unboxed.
        if (num != null && num.intValue() == R.mipmap.il_pharaon && Preconditions.areEqual(fragment.viewCache.get(2), fragment.viewCache.get(1)) && Preconditions.areEqual(fragment.viewCache.get(3), fragment.viewCache.get(1)) && Preconditions.areEqual(fragment.viewCache.get(4), fragment.viewCache.get(1))) {
            Toast.makeText(fragment.requireHostContext(), "You Are the beast", Toast.LENGTH_SHORT).show();
        }
        // Stops the spin launched by the previous start branch; skipped when no job is stored.
        Job job = fragment.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // Setting the flag makes the next accepted press start a new spin.
        isClick.element = true;
    }
}
