/*
 * Profile editing screen for nickname, sign text, sex and avatar. The first userLiveData emission
 * fills userInfo and the input fields, and every emission reloads the avatar. Text watchers reveal
 * the hidden save button once a field differs from userInfo. Saving checks the nickname and sex
 * before calling editViewModel.onMessageWithCode. The avatar path runs from the picker dialog
 * through onActivityResult into ImagePicker. Its callback uploads the file with ImageUploader, and
 * the returned URL goes to editViewModel.onMessage. The view model answers through onUpdateResult
 * and onUploadResult.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import java.io.File;

import app.ui.main.mvvm.viewmodel.UserEditViewModel;
import app.ui.main.mvvm.callback.EditCallback;
import app.ui.callback.MessageCallback;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.main.mvvm.view.util.ImageUploader;
import app.ui.listener.SetUpSexClickListener;
import app.ui.listener.SexFemaleListener;
import app.ui.listener.SexCancelListener;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.DialogEditSexBinding;
import app.binding.mapper.widget.ImagePicker;
import app.widget.dialog.PopupDialog;
import app.binding.mapper.util.JsonUtils;
import app.base.core.net.ApiException;
import app.tool.core.toast.ToastUtils;
import app.ui.BindingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.comic.core.config.AdCache;

//用户信息修改
public class SetUpEditActivity extends BindingActivity<EditProfileBinding> implements EditCallback {

    /**
     * Set from the first emission and read by save, the watchers and the upload key; while it is
     * null, saving and uploading do nothing.
     */
    public UserInfo userInfo;//用户信息
    /**
     * One-way flag: once true, the save button stays visible even if the edits are undone.
     */
    public boolean changed=false;
    public MessageCallback editViewModel;
    public ImagePicker imagePicker;
    public ImageUploader imageUploader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_edit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, not only picker ones; imagePicker is created in initViews, so
        // it must exist before any result arrives.
        imagePicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cl_head:
                // Shows the dialog held by imagePicker rather than building one here.
                imagePicker.popupDialog.dialog.show();
                break;
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_save:
                if (userInfo!=null) {
                    // replace removes only the plain space character: " a b " becomes "ab" and
                    // passes the two-character minimum, while "a " becomes "a" and is rejected.
                    String username = binding.inputName.getText().toString().replace(" ", "");//去除所有空格
                    if (username.length()<2){
                        ToastUtils.showToast("昵称长度不少于2个字符哟~");
                        return;
                    }
                    // Sex is read from userInfo, not from an input field, so a stored 0 blocks
                    // saving.
                    int sex = userInfo.getSex();
                    if (sex == 0) {
                        ToastUtils.showToast("你还没有设置性别喔～");
                        return;
                    }
                    String sign = binding.inputEmail.getText().toString();
                    // The sign text is sent as typed, with no trimming or length check.
                    editViewModel.onMessageWithCode(username,sex,sign);
                }
                break;
            case R.id.tv_sex:
                DialogEditSexBinding popupBinding = DialogEditSexBinding.inflate(LayoutInflater.from(activity));
                PopupDialog dialog = new PopupDialog(activity,popupBinding.getRoot(),Gravity.BOTTOM);
                dialog.setLayout(true,false);
                dialog.build();
                popupBinding.firstText.setOnClickListener(new SetUpSexClickListener(this,dialog));
                popupBinding.secondText.setOnClickListener(new SexCancelListener(this,dialog));
                popupBinding.thirdText.setOnClickListener(new SexFemaleListener(this,dialog));
                dialog.dialog.show();
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.frameContainer);
        setEnabled(true);
        // Hidden until showSaveButton sees the first edit.
        binding.textSave.setVisibility(View.GONE);
        editViewModel = AppUtils.getViewModel(this,UserEditViewModel.class);
        AdCache.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Bean<UserInfo> bean = (Bean<UserInfo>) obj;
                // Only the first emission fills the fields, so later updates to the shared user do
                // not overwrite text being edited.
                if (userInfo==null) {//第一次加载
                    userInfo = JsonUtils.copy(bean.getData(),UserInfo.class);
                    binding.inputName.setText(userInfo.getUsername());
                    binding.inputEmail.setText(userInfo.getSign());
                    binding.textCancel.setText(getSexText(userInfo.getSex()));
                    binding.textLabel.setText(userInfo.getIdnumber());
                }
                // Unlike the fields, the avatar is reloaded from the emitted data on every
                // emission.
                DrawableTypeRequest request = Glide.with(activity).load(bean.getData().getThumb());
                request.centerCrop();
                request.placeholder(R.mipmap.icon_placeholder_head);
                request.into(binding.imageAvatar);
            }
        });
        imageUploader = new ImageUploader(activity);
        imageUploader.callback = new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(String url) {
                editViewModel.onMessage(url);
            }
        };
        imagePicker = new ImagePicker(activity);
        imagePicker.cropEnabled = true;
        imagePicker.callback = new ImagePicker.ImagePickCallback() {
            @Override
            public void onImagePicked(File file) {
                if (userInfo!=null) {
                    try {
                        // Example: id "123456789" gives 123456789 / 1000 = 123456, so the key is
                        // users/headpic/123456/123456789/<millis>.png; the timestamp gives each
                        // upload its own key.
                        String key = "users/headpic/"+ Long.parseLong(userInfo.getId())/1000+"/"+ userInfo.getId()+"/"+System.currentTimeMillis()+".png";
                        imageUploader.uploadImage(key, file.getPath());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void initData() {
        binding.imageIcon.setOnClickListener(this);
        binding.textSave.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.textCancel.setOnClickListener(this);
        // 昵称输入框
        binding.inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text never reveals the save button, so clearing a field does not count as
                // an edit by itself.
                if (!editable.toString().equals("")) {
                    if (userInfo!=null && !userInfo.getUsername().equals(editable.toString())){
                        showSaveButton(SetUpEditActivity.this);
                    }
                }
            }
        });
        // 宣传语输入框
        binding.inputEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    // equals is called on the typed text, so a null sign on userInfo compares as
                    // different rather than throwing.
                    if (userInfo!=null && !editable.toString().equals(userInfo.getSign())){
                        showSaveButton(SetUpEditActivity.this);
                    }
                }
            }
        });
    }

    // 首次有改动时显示保存按钮
    public static void showSaveButton(SetUpEditActivity activity) {
        // Both watchers go through this method, and the changed check makes the button appear only
        // once.
        if (!activity.changed) {
            activity.binding.textSave.setVisibility(View.VISIBLE);
            activity.changed=true;
        }
    }

    /**
     * Only 1 and 2 are recognised; 0 and any other value show as not set.
     */
    public final String getSexText(int sex){
        if(sex==1){
            return "男生";
        } else if(sex==2){
            return "女生";
        }
        return "未设置";
    }

    @Override
    public void onUpdateResult(Bean bean) {
        if (bean!=null){
            if (bean.getCode()==200){
                // On success the event is posted before finishing; any other code shows the bean's
                // message and keeps the screen open.
                AppUtils.post(new ApiException(111,null));
                finish();
            } else {
                ToastUtils.showToast(bean.getMsg());
            }
        }
    }
    @Override
    public void onUploadResult(Bean bean) {
        if (bean!=null){
            // Unlike onUpdateResult, a successful upload does not close the screen.
            if (bean.getCode()==200){
                ToastUtils.showToast((Context) activity,"头像上传成功");
                AppUtils.post(new ApiException(111,null));
            } else {
                ToastUtils.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {}


}
