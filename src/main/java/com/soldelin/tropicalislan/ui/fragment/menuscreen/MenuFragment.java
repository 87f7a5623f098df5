/*
 * Builds the menu screen from a TextRowBinding: once the view exists it puts click handlers on two
 * of the binding's texts and registers a back callback with the activity, and a nested stateless
 * inflater builds that binding from fragment_menu.
 */
package com.soldelin.tropicalislan.ui.fragment.menuscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import app.menu.ExitOnBackPressedCallback;
import app.menu.HiltFragment;
import app.menu.PolicyClickListener;
import app.ui.binding.TextRowBinding;

import com.soldelin.tropicalislan.R;

import kotlin.jvm.functions.Function3;

/**
 * The menu: a title, a control that starts the game and one that opens the policy page; back
 * closes the app.
 */
public final class MenuFragment extends HiltFragment<TextRowBinding> {

    public MenuFragment() {
        super(MenuBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view) {
        TextRowBinding menuBinding = this.binding;
        menuBinding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(MenuFragment.this)
                        .navigate(R.id.action_menuFragment_to_gameFragment);
            }
        });
        menuBinding.thirdText.setOnClickListener(new PolicyClickListener(this));
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // re-created views do not stack callbacks.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new ExitOnBackPressedCallback(this));
    }

    /** Inflates fragment_menu into its TextRowBinding. */
    public static final class MenuBindingInflater
            implements Function3<LayoutInflater, ViewGroup, Boolean, TextRowBinding> {
        public static final MenuBindingInflater INSTANCE = new MenuBindingInflater();

        @Override
        public final TextRowBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
            // Inflates unattached and adds the view itself only when asked; a true attachToParent
            // needs a non-null parent, and a null Boolean fails on unboxing.
            View view = inflater.inflate(R.layout.fragment_menu, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // The cast requires fragment_menu's root to be a ConstraintLayout; the three looked-up
            // views go in as title, start and policy, in that order.
            return new TextRowBinding((ConstraintLayout) view, view.findViewById(R.id.tv_menu_title),
                    view.findViewById(R.id.tv_start_game), view.findViewById(R.id.tv_policy));
        }
    }
}
