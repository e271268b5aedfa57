/*
 * Shows a boy/girl choice: tapping either image records selectedSex and restyles both sides, and
 * the confirm button opens MainActivity only once a choice has been made. The chosen marker plays
 * a short shrink-and-restore bounce.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.animation.Animator;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrilia.yidan.R;

import app.ui.BindingActivity;
import app.base.core.common.ActivityNavigator;
import app.ui.binding.MultiImageBinding;
import app.lib.support.common.helper.tools.AppUtils;

public class InitSexSettingActivity extends BindingActivity<MultiImageBinding> {

    /**
     * Stays 0 until the first choice, which the confirm button checks.
     */
    public int selectedSex;//1.男 2.女

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_sex_set;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_boy) {
            // Tapping the side that is already chosen does nothing, so neither the restyle nor the
            // bounce runs again.
            if (selectedSex != 1) {
                selectedSex = 1;
                updateSexView();
            }
        } else if (id == R.id.iv_girl) {
            if (selectedSex != 2) {
                selectedSex = 2;
                updateSexView();
            }
        } else if (id == R.id.tv_bt) {
            // With no choice yet, a toast is shown and the screen stays open.
            if (selectedSex == 0) {
                AppUtils.showToast(activity, "雌雄难辨？？");
            } else {
                ActivityNavigator.start(MainActivity.class);
                // Finishing means Back from MainActivity does not return to this screen.
                finish();
            }
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        binding.cover.setOnClickListener(this);
        binding.girlCover.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
    }

    public final void updateSexView() {
        // The confirm button gets its active background on every selection, so it looks active
        // from the first choice onward.
        binding.subtitle.setBackgroundResource(R.drawable.bg_button_ff755c);
        // Each case swaps the two images to their selected and normal versions, shows one marker
        // and hides the other with INVISIBLE, so layout space is kept, recolours title and price,
        // and bounces the marker it shows.
        switch (selectedSex) {
            case 1:
                binding.girlCover.setImageResource(R.mipmap.icon_sex_girl_normal);
                binding.cover.setImageResource(R.mipmap.icon_sex_boy);
                binding.icon.setVisibility(View.VISIBLE);
                binding.badge.setVisibility(View.INVISIBLE);
                binding.title.setTextColor(ContextCompat.getColor(activity, R.color._717EEE));
                binding.price.setTextColor(ContextCompat.getColor(activity, R.color.text_9));
                binding.subtitle.setText("原来是帅气的小哥哥！");
                bounceView(binding.icon);
                break;
            case 2:
                binding.girlCover.setImageResource(R.mipmap.icon_sex_girl);
                binding.cover.setImageResource(R.mipmap.icon_sex_boy_normal);
                binding.icon.setVisibility(View.INVISIBLE);
                binding.badge.setVisibility(View.VISIBLE);
                binding.title.setTextColor(ContextCompat.getColor(activity, R.color.text_9));
                binding.price.setTextColor(ContextCompat.getColor(activity, R.color.FF6R96));
                binding.subtitle.setText("原来是漂亮的小姐姐！");
                bounceView(binding.badge);
                break;
        }
    }

    /**
     * Scales to 0.8 over 300 ms and back to 1 over another 300 ms, so one bounce takes about 600
     * ms.
     */
    public final void bounceView(View v) {
        v.animate().setDuration(300)
                .scaleX(0.8f).scaleY(0.8f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The animator keeps its listener, so it is taken off here or every end
                        // would start the scale back again.
                        v.animate().setListener(null).setDuration(300)
                                .scaleY(1f).scaleX(1f).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }
}
