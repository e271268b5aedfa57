/*
 * Holds direct references to the comic reader screen's child views so that a data binding subclass
 * can look them up once and pass them to the single constructor. Each kept view sits in a public
 * final field that never changes after construction, so callers reach views without findViewById.
 * The class declares no variables or binding logic of its own. The ViewDataBinding base gets the
 * component, root and index through super, and a concrete subclass supplies the abstract binding
 * behaviour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * Abstract because it leaves ViewDataBinding's abstract methods, such as executeBindings and
 * setVariable, to a subclass; it only fixes which child views exist and their types.
 */
public abstract class AbstractComicReaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llVerStatus;
    @NonNull
    public final LinearLayout llLeftMask;
    @NonNull
    public final LinearLayout llRightSat;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final LinearLayout llHorStatus;
    @NonNull
    public final ConstraintLayout csLoadLayout;
    @NonNull
    public final ComicReadRecyclerView rvList;
    @NonNull
    public final EditText etPage;
    @NonNull
    public final FrameLayout flStatus;
    @NonNull
    public final ImageView ivGravitational;
    @NonNull
    public final ImageView ivConfig;
    @NonNull
    public final ImageView ivChapterHide;
    @NonNull
    public final ImageView ivUpCollect;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final ImageView ivList;
    @NonNull
    public final ImageView ivItemDownload;
    @NonNull
    public final CardView cvProgress;
    @NonNull
    public final FrameLayout flAll;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final RelativeLayout flLandTop;
    @NonNull
    public final SeekBar sbLight;
    @NonNull
    public final SeekBar sbStatusNumber;
    @NonNull
    public final SpringLayout slLayout;
    @NonNull
    public final FrameLayout flListAll;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final TextView tvListStatus;
    @NonNull
    public final TextView tvReadingMusic;
    @NonNull
    public final TextView tvVerStatus;
    @NonNull
    public final TextView tvLandStatus;
    @NonNull
    public final View v;
    @NonNull
    public final View verVis;

    // ivNight, ivDown and llCenterBottomBar are accepted but not kept as fields
    public AbstractComicReaderBinding(Object o, View root, int index, LinearLayout llVerStatus, LinearLayout llLeftMask, LinearLayout llRightSat, LinearLayout llBottomBar, LinearLayout llHorStatus, ConstraintLayout csLoadLayout, ComicReadRecyclerView rvList, EditText etPage, FrameLayout flStatus, ImageView ivNight, ImageView ivDown, ImageView ivGravitational, ImageView ivConfig, ImageView ivChapterHide, ImageView ivUpCollect, ImageView ivUp, ImageView ivList, ImageView ivItemDownload, CardView cvProgress, FrameLayout flAll, LinearLayout llAll, ImageView ivLock, RelativeLayout flLandTop, SeekBar sbLight, SeekBar sbStatusNumber, SpringLayout slLayout, LinearLayout llCenterBottomBar, FrameLayout flListAll, ImageView ivComment, TextView tvListStatus, TextView tvReadingMusic, TextView tvVerStatus, TextView tvLandStatus, View v, View verVis) {
        // After the base call, every assignment copies one view argument into the field of the
        // same name. The order of arguments in the subclass call therefore decides which view each
        // field holds; for example, the eleventh argument becomes etPage.
        super(o, root, index);
        this.llVerStatus = llVerStatus;
        this.llLeftMask = llLeftMask;
        this.llRightSat = llRightSat;
        this.llBottomBar = llBottomBar;
        this.llHorStatus = llHorStatus;
        this.csLoadLayout = csLoadLayout;
        this.rvList = rvList;
        this.etPage = etPage;
        this.flStatus = flStatus;
        this.ivGravitational = ivGravitational;
        this.ivConfig = ivConfig;
        this.ivChapterHide = ivChapterHide;
        this.ivUpCollect = ivUpCollect;
        this.ivUp = ivUp;
        this.ivList = ivList;
        this.ivItemDownload = ivItemDownload;
        this.cvProgress = cvProgress;
        this.flAll = flAll;
        this.llAll = llAll;
        this.ivLock = ivLock;
        this.flLandTop = flLandTop;
        this.sbLight = sbLight;
        this.sbStatusNumber = sbStatusNumber;
        this.slLayout = slLayout;
        this.flListAll = flListAll;
        this.ivComment = ivComment;
        this.tvListStatus = tvListStatus;
        this.tvReadingMusic = tvReadingMusic;
        this.tvVerStatus = tvVerStatus;
        this.tvLandStatus = tvLandStatus;
        // Fields v and verVis are typed only as View, so any view class in the layout can fill
        // them, and callers needing more than View methods must cast.
        this.v = v;
        this.verVis = verVis;
}
}
