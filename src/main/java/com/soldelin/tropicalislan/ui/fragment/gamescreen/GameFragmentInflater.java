/*
 * A single stateless function object with the (inflater, parent, attach) shape that GameFragment
 * passes to its base class as the binding factory. invoke inflates fragment_game unattached, adds
 * it to the parent only when asked, then looks up nine child views in a fixed order. The first one
 * absent stops the chain and raises a NullPointerException naming that view's resource. Seven
 * found views plus the root go into the FragmentGameBinding, while the game container and gold
 * image are only checked for presence.
 */
package com.soldelin.tropicalislan.ui.fragment.gamescreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldelin.tropicalislan.R;

import databinding.FragmentGameBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import runtime.CommonUtils;
import runtime.NullChecks;

// Inflates the game screen layout and binds its child views.
public final class GameFragmentInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final GameFragmentInflater INSTANCE;

    public GameFragmentInflater() {
        // Describes the referenced target as the three-argument FragmentGameBinding.inflate,
        // giving the reference its name and signature.
        super(3, FragmentGameBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/soldelin/tropicalislan/databinding/FragmentGameBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing means a null attach argument throws here; when it is true, the parent must be
        // non-null for addView.
        boolean attachToParent = (Boolean) attachArg;
        NullChecks.checkParameter("p0", layoutInflater);
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the ConstraintLayout cast below depends on; attaching is done by hand afterwards.
        View view = layoutInflater.inflate(R.layout.fragment_game, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }
        // missingId always holds the ID being looked up, so when the chain stops it names the
        // first absent view; if icon_3 is missing, the message names icon_3 even though later
        // views were never searched.
        int missingId = R.id.btn_start_game;
        ImageButton startButton = (ImageButton)CommonUtils.findChildViewById(view, missingId);
        if(startButton != null) {
            missingId = R.id.icon_1;
            ImageView icon1 = (ImageView)CommonUtils.findChildViewById(view, missingId);
            if(icon1 != null) {
                missingId = R.id.icon_2;
                ImageView icon2 = (ImageView)CommonUtils.findChildViewById(view, missingId);
                if(icon2 != null) {
                    missingId = R.id.icon_3;
                    ImageView icon3 = (ImageView)CommonUtils.findChildViewById(view, missingId);
                    if(icon3 != null) {
                        missingId = R.id.icon_4;
                        ImageView icon4 = (ImageView)CommonUtils.findChildViewById(view, missingId);
                        if(icon4 != null) {
                            missingId = R.id.iv_game_container;
                            if(((LinearLayout)CommonUtils.findChildViewById(view, missingId)) != null) {
                                missingId = R.id.iv_gold;
                                if(((ImageView)CommonUtils.findChildViewById(view, missingId)) != null) {
                                    missingId = R.id.tv_start_stop;
                                    TextView startStopText = (TextView)CommonUtils.findChildViewById(view, missingId);
                                    if(startStopText != null) {
                                        missingId = R.id.tv_text_result;
                                        TextView resultText = (TextView)CommonUtils.findChildViewById(view, missingId);
                                        if(resultText != null) {
                                            return new FragmentGameBinding(((ConstraintLayout)view), startButton, icon1, icon2, icon3, icon4,
                                                    startStopText, resultText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form, so the message reads like "Missing
        // required view with ID: <package>:id/icon_3".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    static {
        INSTANCE = new GameFragmentInflater();
    }
}
