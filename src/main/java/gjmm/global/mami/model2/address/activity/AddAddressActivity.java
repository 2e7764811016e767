/*
 * Screen for adding a new delivery address or editing an existing one, chosen by the "isAdd"
 * intent extra. Every edit to the name, phone, detail or default switch re-checks the form:
 * isUpload in add mode and checkBack in edit mode, which also compares against the old* snapshot
 * taken from the passed AddressInfo. The region is picked in a three-level popup. Each tap asks
 * AddressPresenter for the next level, and getRegionSuccess fills list1, list2 or list3 according
 * to regionType, which must be set before each request. Save and delete results come back through
 * the AddressView callbacks, which close the screen on code 1. Leaving with unsaved input goes
 * through a confirmation dialog.
 */
package gjmm.global.mami.model2.address.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.OnRecyclerClickListener;
import gjmm.global.mami.model2.address.CheckAddressPopup;
import gjmm.global.mami.model2.address.model.AddressInfo;
import gjmm.global.mami.model2.address.model.AddressModel;
import gjmm.global.mami.model2.address.model.NewAddressModel;
import gjmm.global.mami.model2.address.presenter.AddressPresenter;
import gjmm.global.mami.model2.address.view.AddressView;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.model.RegionInfo;
import gjmm.global.mami.utils.StringCheckUtils;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.AddressAddBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own click listener, as the popup adapter's item listener (onRecyclerViewClick) and
 * as the presenter's view, so every network result lands back in this class.
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener, OnRecyclerClickListener, AddressView {
    private boolean isAdd; //为True为新增地址，false为修改地址
    private boolean isDefault;
    private AddressInfo addressInfo;
    private int address_id;
    LoadingDialog loadding;
    private AddressPresenter presenter;
    private String oldName;
    private String oldPhone;
    private String oldProvinceCity;
    private String oldDetailAddress;
    private String oldString;
    private boolean oldisDefault;
    /**
     * 0默认  1：省  2：市  3：区
     */
    private int currType = 0;
    private CheckAddressPopup checkAddressPopup;
    /**
     * Region lists per level: provinces, cities of the ticked province, districts of the ticked
     * city; picking a higher level clears the lower lists.
     */
    private List<RegionInfo> list1;
    private List<RegionInfo> list2;
    private List<RegionInfo> list3;
    /**
     * Ids ticked in the picker; they change on every tap and only reach province, city and
     * district after a district is picked.
     */
    private int tickId1, tickId2, tickId3;
    /**
     * Region ids used for saving; seeded from the edited address and overwritten by a completed
     * district pick.
     */
    private int province, city, district;
    /**
     * Set only in edit mode when the saved phone is longer than 8 characters; a phone field equal
     * to it passes validation even if checkPhone would reject it.
     */
    private String oldPhoneNumber;
    /**
     * True only right after a district is picked; a new province or city tap resets it.
     */
    private boolean isSelectArea;
    /**
     * Level of the most recent getRegion request, read by getRegionSuccess to decide which list
     * the response fills.
     */
    private int regionType;
    private boolean isFristSet = false;// 判断是首次监听到输入框内容否可见

    /**
     * Numbers from the "phones" extra, offered as tappable suggestions under the phone field in
     * add mode.
     */
    private String[] phones;


    private AddressAddBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddressAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        loadding = new LoadingDialog(this);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        presenter = new AddressPresenter(this, this);
        binding.back.setOnClickListener(this);
        binding.tvProvinceCity.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);

        // A "check_out" launch forces the address to be default, which also hides the default
        // switch below.
        boolean check_out = getIntent().getBooleanExtra("check_out", false);
        isAdd = getIntent().getBooleanExtra("isAdd", true); //为True为新增地址，false为修改地址
        if (check_out) {
            isDefault = true;
        } else {
            isDefault = getIntent().getBooleanExtra("isDefault", false);
        }
        // Snapshot for checkBack, so toggling the switch back to its starting value counts as
        // unchanged.
        oldisDefault = isDefault;


        if (isAdd) {
            loadding.dismiss();
            binding.tvDelete.setVisibility(View.GONE);
            binding.tvTitle.setText("添加收货地址");
            Bundle phoneBundle = getIntent().getExtras();
            if (phoneBundle != null) {
                phones = phoneBundle.getStringArray("phones");
                // The suggestion card is built only when at least one number was passed.
                if (phones != null && phones.length > 0) {
                    initCard();
                }
            }
        } else {
            binding.tvDelete.setOnClickListener(this);
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("修改收货地址");
            // Edit mode expects the address as a Serializable extra; without it the fields stay
            // empty and the old* snapshot stays null.
            addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
            if (addressInfo != null) {
                address_id = addressInfo.address_id;
                String province_name = addressInfo.province_name;
                String city_name = addressInfo.city_name;
                String district_name = addressInfo.district_name;
                String consignee = addressInfo.consignee;
                String phone = addressInfo.phone;
                String address = addressInfo.address;
                province = addressInfo.province;
                city = addressInfo.city;
                district = addressInfo.district;

                // Joined with two spaces, the same format onRecyclerViewClick writes, so
                // re-picking the same region leaves tvProvinceCity equal to oldProvinceCity.
                String province_city = province_name + "  " + city_name + "  " + district_name;
                binding.tvProvinceCity.setText(province_city);

                oldName = consignee;
                oldPhone = phone;
                oldProvinceCity = province_city;
                oldDetailAddress = address;
                // A phone of 8 or fewer characters is not put in the field and leaves
                // oldPhoneNumber null, so the user must enter a new valid number.
                if (phone.length() > 8) {
                    oldPhoneNumber = phone;
                    binding.etPhone.setText(phone);
                }

                binding.etName.setText(consignee);
                binding.etName.setSelection(consignee.length());
                binding.etDetailsAddress.setText(address);

                // Seeding the tick ids makes the picker tick the saved province, city and district
                // when it first opens.
                tickId1 = province;
                tickId2 = city;
                tickId3 = district;
            }
        }

        // The switch is hidden for an address that is already default, so it can only be made
        // default here, not un-defaulted.
        if (!isDefault) {
            binding.rlDefault.setVisibility(View.VISIBLE);
        } else {
            binding.rlDefault.setVisibility(View.GONE);
        }

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s != null) {
                    if(s.length() > 0) {
                        binding.ivClearName.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivClearName.setVisibility(View.GONE);
                    }
                    // 过滤掉非中文字符 以及不允许出现连续两个输入的 · 和 •
                    if (s.length() == 0 || StringCheckUtils.isChineseInput(s.toString()) && (!(s.toString().contains("\u00B7\u00B7") || s.toString().contains("\u2022\u2022")))) {
                        // oldString holds the last accepted text. Rejected input is replaced by
                        // it, and that setText re-enters this watcher with text that passes.
                        oldString = s.toString();
                    } else {
                        binding.etName.setText(oldString);
                        // Moves the cursor to the end, since setText would otherwise leave it at
                        // the start.
                        binding.etName.setSelection(oldString.length());
                    }
                    // Re-runs validation on each keystroke so the save button's look and
                    // clickability follow the form.
                    if(isAdd) {
                        isUpload();
                    } else {
                        checkBack();
                    }
                } else {
                    binding.ivClearName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivClearName.setOnClickListener(v -> binding.etName.setText(""));
        binding.ivClearTel.setOnClickListener(v -> binding.etPhone.setText(""));
        binding.ivClearAddress.setOnClickListener(v -> binding.etDetailsAddress.setText(""));
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text; focus changes below also show
                // and hide it.
                if(!isFristSet && s.length() > 0) {
                    binding.ivClearTel.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearTel.setVisibility(View.GONE);
                }
                // Same per-keystroke refresh as the name field; in edit mode checkBack also
                // compares against the snapshot.
                if(isAdd) {
                    isUpload();
                } else {
                    checkBack();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etDetailsAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!isFristSet && s.length() > 0) {
                    binding.ivClearAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearAddress.setVisibility(View.GONE);
                }
                if(isAdd) {
                    isUpload();
                } else {
                    checkBack();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Consumes the action only when a key event with Enter arrives, so an Enter key does not
        // get its default handling in the detail field; IME actions without a key event return
        // false.
        binding.etDetailsAddress.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        // In edit mode the switch alone can make the form differ from the snapshot, so checkBack
        // runs again; add mode does not refresh the button here.
        binding.switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            isDefault = isChecked;
            if(!isAdd) {
                checkBack();
            }
        });

        // On focus the suggestion card shows when numbers exist, and in edit mode a number
        // containing "*" is cleared so a full number is typed. On focus loss the icon and card are
        // hidden.
        binding.etPhone.setOnFocusChangeListener((view, b) -> {
            if(b) {
                isFristSet = false;
                if(binding.etPhone.getText().toString().length() > 0) {
                    binding.ivClearTel.setVisibility(View.VISIBLE);
                }
                if (phones != null && phones.length > 0) {
                    binding.cardPhone.setVisibility(View.VISIBLE);
                }
                if (!isAdd && binding.etPhone.getText().toString().trim().contains("*")) {
                    binding.etPhone.setText("");
                }
            } else {
                binding.ivClearTel.setVisibility(View.GONE);
                binding.cardPhone.setVisibility(View.GONE);
            }
        });
        // The name clear icon shows only while the field is focused and non-empty.
        binding.etName.setOnFocusChangeListener((view, b) -> {
            if(b) {
                if(binding.etName.getText().toString().length() > 0) {
                    binding.ivClearName.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivClearName.setVisibility(View.GONE);
            }
        });
        binding.etDetailsAddress.setOnFocusChangeListener((view, b) -> {
            if(b) {
                isFristSet = false;
                if(binding.etDetailsAddress.getText().toString().length() > 0) {
                    binding.ivClearAddress.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivClearAddress.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Back in add mode asks only when any field has text; in edit mode it asks whenever
        // checkBack returns true, which includes an invalid form.
        switch (view.getId()) {
            case R.id.back:
                if (isAdd) {
                    if (isHintBack()) {
                        showBack();
                        return;
                    }
                    finish();
                } else {
                    if (checkBack()) {
                        showBack();
                        return;
                    }
                    finish();
                }
                break;
            case R.id.tvAdd:
                if (isAdd) {
                    if (isUpload()) {
                        // After isUpload passes, the phone is checked again so a number equal to
                        // oldPhoneNumber but failing checkPhone is still rejected, and the detail
                        // must hold at least one Chinese character.
                        if(!StringCheckUtils.checkPhone(binding.etPhone.getText().toString())) {
                            ToastUtils2.show(this, "请输入正确的手机号码");
                            return;
                        }
                        if(!isContainChinese(binding.etDetailsAddress.getText().toString().trim())) {
                            ToastUtils2.show(this, "请输入正确的详细地址");
                            return;
                        }
                        loadding.show();
                        // In add mode tvProvinceCity is filled only by a completed district pick,
                        // so province, city and district are already set whenever isUpload passes.
                        presenter.addAddress(token, province, city, district, binding.etDetailsAddress.getText().toString(), binding.etName.getText().toString(), binding.etPhone.getText().toString(), isDefault ? 1 : 0);
                    }
                } else {
                    if (checkBack()) {
                        // A phone containing "*" skips the format check and is sent as it stands.
                        if (!binding.etPhone.getText().toString().trim().contains("*")
                           && !StringCheckUtils.checkPhone(binding.etPhone.getText().toString())) {
                            ToastUtils2.show(this, "请输入正确的手机号码");
                            return;
                        }
                        if (!isContainChinese(binding.etDetailsAddress.getText().toString().trim())) {
                            ToastUtils2.show(this, "请输入正确的详细地址");
                            return;
                        }
                        loadding.show();
                        // The tick ids are sent only after a full pick down to district. Choosing
                        // only a new province or city changes tickId1 or tickId2 but sets
                        // isSelectArea false, so the ids of the last full pick are kept.
                        if (isSelectArea) {
                            presenter.updateAddress(address_id, tickId1, tickId2, tickId3, binding.etDetailsAddress.getText().toString(), binding.etName.getText().toString(), binding.etPhone.getText().toString(), isDefault ? 1 : 0);
                        } else {
                            presenter.updateAddress(address_id, province, city, district, binding.etDetailsAddress.getText().toString(), binding.etName.getText().toString(), binding.etPhone.getText().toString(), isDefault ? 1 : 0);
                        }
                    }
                }
                break;
            case R.id.tvDelete:
                // Deletion needs confirmation; confirm shows the loading dialog and passes the
                // default flag as 1 or 0.
                new TipsDialog(this, "您确定删除吗？", "", "取消", "确定", new TipsDialogClick() {

                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog dialog) {
                        dialog.dismiss();
                        loadding.show();
                        presenter.deleteAddress(address_id, isDefault ? 1 : 0);
                    }
                }).show();
                break;
            case R.id.tvProvinceCity:
                // Hides the phone suggestion card before the picker opens over it.
                binding.cardPhone.setVisibility(View.GONE);
                initDialogView();
                break;
        }
    }

    private void initDialogView() {
        // The popup is built once; later openings reuse it with its lists, ticks and tab texts.
        if (checkAddressPopup == null) {
            checkAddressPopup = new CheckAddressPopup(this);
            new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated(BasePopupView popupView) {
                    if (list1 == null || list1.size() == 0) {
                        // Set before the request so getRegionSuccess stores the response in list1.
                        regionType = 1;
                        presenter.getRegion(1, 1); // 获取全国的省
                        checkAddressPopup.tv_province.setText("请选择");
                    }
                    setCurrType();
                    // A tab can be reopened only when its level already has data; an empty list
                    // leaves the current level shown.
                    checkAddressPopup.tv_province.setOnClickListener(v -> {
                        if (list1 != null && list1.size() > 0) {
                            currType = 1;
                            setCurrType();
                        }
                    });
                    checkAddressPopup.tv_city.setOnClickListener(v -> {
                        if (list2 != null && list2.size() > 0) {
                            currType = 2;
                            setCurrType();
                        }
                    });
                    checkAddressPopup.tv_district.setOnClickListener(v -> {
                        if (list3 != null && list3.size() > 0) {
                            currType = 3;
                            setCurrType();
                        }
                    });
                    // Item taps in the popup list go to onRecyclerViewClick on this activity.
                    checkAddressPopup.adapter.setOnRecyclerViewListener(AddAddressActivity.this);
                    // Edit mode shows all three tabs with the saved names, though list2 and list3
                    // stay empty until a province or city is tapped.
                    if (addressInfo != null) {
                        checkAddressPopup.tv_city.setVisibility(View.VISIBLE);
                        checkAddressPopup.tv_district.setVisibility(View.VISIBLE);
                        setCurrType();
                        checkAddressPopup.tv_province.setText(addressInfo.province_name);
                        checkAddressPopup.tv_city.setText(addressInfo.city_name);
                        checkAddressPopup.tv_district.setText(addressInfo.district_name);
                    }
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void onShow(BasePopupView popupView) {

                }

                @Override
                public void onDismiss(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }

                @Override
                public void onClickOutside(BasePopupView popupView) {

                }
            }).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).asCustom(checkAddressPopup).show();
        } else {
            checkAddressPopup.show();
        }

    }

    /**
     * Marks the tab of currType in red with the selected background, greys the other two, and
     * hands the adapter that level's list and ticked id. currType 0 changes nothing.
     */
    private void setCurrType() {
        if (checkAddressPopup != null) {
            switch (currType) {
                case 1:
                    checkAddressPopup.tv_province.setTextColor(0xFFFF2837);
                    checkAddressPopup.tv_province.setBackgroundResource(R.drawable.sharp_select_red);
                    checkAddressPopup.tv_city.setTextColor(0xFF333333);
                    checkAddressPopup.tv_city.setBackgroundResource(R.drawable.sharp_50_f5);
                    checkAddressPopup.tv_district.setTextColor(0xFF333333);
                    checkAddressPopup.tv_district.setBackgroundResource(R.drawable.sharp_50_f5);
                    checkAddressPopup.adapter.setRegionList(list1, tickId1);
                    break;
                case 2:
                    checkAddressPopup.tv_province.setTextColor(0xFF333333);
                    checkAddressPopup.tv_province.setBackgroundResource(R.drawable.sharp_50_f5);
                    checkAddressPopup.tv_city.setTextColor(0xFFFF2837);
                    checkAddressPopup.tv_city.setBackgroundResource(R.drawable.sharp_select_red);
                    checkAddressPopup.tv_district.setTextColor(0xFF333333);
                    checkAddressPopup.tv_district.setBackgroundResource(R.drawable.sharp_50_f5);
                    checkAddressPopup.adapter.setRegionList(list2, tickId2);
                    break;
                case 3:
                    checkAddressPopup.tv_province.setTextColor(0xFF333333);
                    checkAddressPopup.tv_province.setBackgroundResource(R.drawable.sharp_50_f5);
                    checkAddressPopup.tv_city.setTextColor(0xFF333333);
                    checkAddressPopup.tv_city.setBackgroundResource(R.drawable.sharp_50_f5);
                    checkAddressPopup.tv_district.setTextColor(0xFFFF2837);
                    checkAddressPopup.tv_district.setBackgroundResource(R.drawable.sharp_select_red);
                    checkAddressPopup.adapter.setRegionList(list3, tickId3);
                    break;
            }
        }
    }

    @Override
    public void onRecyclerViewClick(int position, View view) {
        if (checkAddressPopup != null) {
            switch (currType) {
                case 1:
                    // Tapping the already ticked entry does nothing once its cities are loaded. A
                    // new province empties the city and district lists and hides the district tab
                    // until cities arrive.
                    if (tickId1 != list1.get(position).region_id || list2.isEmpty()) {
                        checkAddressPopup.tv_city.setVisibility(View.VISIBLE);
                        checkAddressPopup.tv_city.setText("请选择");
                        list2.clear();
                        list3.clear();
                        isSelectArea = false;
                        checkAddressPopup.tv_district.setVisibility(View.GONE);
                        checkAddressPopup.tv_province.setText(list1.get(position).region_name);
                        tickId1 = list1.get(position).region_id;
                        regionType = 2;
                        presenter.getRegion(2, list1.get(position).region_id);
                        checkAddressPopup.adapter.setTick(tickId1);
                    }
                    break;
                case 2:
                    // A different city, or the ticked city before its districts have loaded,
                    // clears list3, resets the district tab to "请选择" and requests the districts;
                    // tapping the ticked city with districts loaded does nothing.
                    if (tickId2 != list2.get(position).region_id || list3.isEmpty()) {
                        checkAddressPopup.tv_district.setVisibility(View.VISIBLE);
                        checkAddressPopup.tv_district.setText("请选择");
                        list3.clear();
                        isSelectArea = false;
                        checkAddressPopup.tv_city.setText(list2.get(position).region_name);
                        tickId2 = list2.get(position).region_id;
                        // Set before the request so the response fills list3 and moves the picker
                        // to the district level.
                        regionType = 3;
                        presenter.getRegion(3, list2.get(position).region_id);
                        checkAddressPopup.adapter.setTick(tickId2);
                    }
                    break;
                case 3:
                    // Tapping the already ticked district does nothing and keeps the popup open;
                    // in edit mode that is the saved district.
                    if (tickId3 != list3.get(position).region_id) {
                        checkAddressPopup.tv_district.setText(list3.get(position).region_name);
                        tickId3 = list3.get(position).region_id;
                        checkAddressPopup.adapter.setTick(tickId3);
                        checkAddressPopup.dismiss();
                        // Only here do the tick ids become the saved ids. The display text is
                        // built from the tab labels with two spaces, e.g. province A, city B,
                        // district C gives "A  B  C".
                        isSelectArea = true;
                        province = tickId1;
                        city = tickId2;
                        district = tickId3;
                        String province_city_district = checkAddressPopup.tv_province.getText().toString() + "  " + checkAddressPopup.tv_city.getText().toString() + "  " + list3.get(position).region_name;
                        binding.tvProvinceCity.setText(province_city_district);
                        // Refreshes the save button with the add-mode rules in both modes.
                        isUpload();
                    }
                    break;
            }
        }
    }

    @Override
    public void requestSuccess(AddressModel data) {

    }

    @Override
    public void saveAddressSuccess(BaseModel model) {
        loadding.dismiss();
        // A response code of 1 closes the screen with the exit animation; any other code shows the
        // server message if there is one and keeps the form open.
        if (model.code == 1) {
            finish();
            outanim();
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(this, model.msg);
            }
        }
    }

    /**
     * Each region response moves the picker to the level of the last getRegion call, the level
     * just loaded. For example, the province request sent at currType 0 fills list1 and leaves
     * currType at 1. A picked city sent at 2 fills list3 at 3. Repeated taps before a response
     * keep the same level.
     */
    @Override
    public void getRegionSuccess(NewAddressModel data) {
        if (checkAddressPopup != null) {
            // currType follows the level just requested, so the picker switches to the new list
            // without a tab tap.
            currType = regionType;
            switch (currType) {
                case 0:
                case 1:
                    list1 = data.data;
                    // The list is first set with no tick (0); setCurrType then sets it again with
                    // the tick id for this level.
                    checkAddressPopup.adapter.setRegionList(list1, 0);
                    break;
                case 2:
                    list2 = data.data;
                    checkAddressPopup.adapter.setRegionList(list2, 0);
                    break;
                case 3:
                    list3 = data.data;
                    checkAddressPopup.adapter.setRegionList(list3, 0);
                    break;
            }
            setCurrType();
        }
    }

    @Override
    public void deleteAddressSuccess(BaseModel model) {
        // Same handling as a save: the loading dialog is closed first, and code 1 finishes the
        // screen.
        loadding.dismiss();
        if (model.code == 1) {
            finish();
            outanim();
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(this, model.msg);
            }
        }

    }

    /**
     * 初始化卡片
     */
    private void initCard() {
        // 0.5dp divider height and 10dp margin; each number row is three margins tall (30dp).
        int height = Utils.dip2px(this, 0.5f);
        int width = Utils.dip2px(this, 10f);
        // Builds one row per number, with a divider before every row after the first; e.g. three
        // numbers give row, divider, row, divider, row.
        for (int i = 0; i < phones.length; i++) {
            if (i > 0) {
                View view = new View(this);
                // The view is added before its params are read, because addView gives it default
                // LinearLayout params; read earlier they would be null and the cast would fail.
                binding.llPhone.addView(view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;
                layoutParams.leftMargin = width;
                layoutParams.rightMargin = width;
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(getResources().getColor(R.color.line_e1));
            }
            TextView textView = new TextView(this);
            binding.llPhone.addView(textView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = width * 3;
            layoutParams.leftMargin = width;
            textView.setLayoutParams(layoutParams);
            String phone = phones[i];
            textView.setText(phone);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(0xFF333333);
            // Tapping a number writes it into the phone field, which fires the phone watcher and
            // revalidates the form.
            textView.setOnClickListener(v -> binding.etPhone.setText(phone));
        }
    }

    /**
     * In add mode, true when any of the four fields has non-blank text, which makes leaving ask
     * for confirmation; always false in edit mode.
     */
    public boolean isHintBack() {
        return isAdd && (!TextUtils.isEmpty(binding.etName.getText().toString().trim())
                || !TextUtils.isEmpty(binding.etPhone.getText().toString().trim())
                || !TextUtils.isEmpty(binding.tvProvinceCity.getText().toString().trim())
                || !TextUtils.isEmpty(binding.etDetailsAddress.getText().toString().trim()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the dialog is shown, super is skipped for the back key so the default back handling
        // does not run and the screen stays until the dialog is answered.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAdd) {
                if (isHintBack()) {
                    showBack();
                    return false;
                }
                return super.onKeyDown(keyCode, event);
            } else {
                if (checkBack()) {
                    showBack();
                    return false;
                }
                return super.onKeyDown(keyCode, event);

            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Exit confirmation; confirm finishes with the exit animation without saving, cancel only
     * closes the dialog.
     */
    public void showBack() {
        new TipsDialog(this, "您确定退出吗？", "编辑的内容还未保存哦", "取消", "确定", new TipsDialogClick() {
            @Override
            public void clickCancel(TipsDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickConfirm(TipsDialog dialog) {
                finish();
                outanim();

            }
        }).show();
    }

    /**
     * The form is valid when the name, with · and • removed, passes isChineseName, the phone
     * passes checkPhone or equals oldPhoneNumber, a region has been picked and the detail is
     * non-blank. The result also sets the save button's look and clickability.
     */
    public boolean isUpload() {
        if (StringCheckUtils.isChineseName(binding.etName.getText().toString().replace("·", "").replace("•", ""))
                && (StringCheckUtils.checkPhone(binding.etPhone.getText().toString()) || TextUtils.equals(binding.etPhone.getText().toString(), oldPhoneNumber))
                && !TextUtils.isEmpty(binding.tvProvinceCity.getText().toString())
                && !TextUtils.isEmpty(binding.etDetailsAddress.getText().toString().trim())) {
            binding.tvAdd.setBackgroundResource(R.drawable.sharp_50_black);
            binding.tvAdd.setClickable(true);
            return true;
        } else {
            binding.tvAdd.setBackgroundResource(R.drawable.sharp_50_c3);
            binding.tvAdd.setClickable(false);
            return false;
        }
    }

    /**
     * Edit-mode counterpart of isUpload. With a valid form it returns true and enables saving only
     * if something differs from the snapshot. With an invalid form it disables saving but still
     * returns true, so back asks before leaving.
     */
    private boolean checkBack() {
        String detailAddress = binding.etDetailsAddress.getText().toString().trim();
        String name = binding.etName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String provinceCity = binding.tvProvinceCity.getText().toString();
        if (detailAddress.length() > 0 && StringCheckUtils.isChineseName(name.replace("·", "").replace("•", ""))
                && (TextUtils.equals(binding.etPhone.getText().toString(), oldPhoneNumber) || StringCheckUtils.checkPhone(binding.etPhone.getText().toString())) && provinceCity.length() > 0) {
            // The phone counts as unchanged when it contains the old phone, e.g. the unedited
            // saved number. The detail is compared after trimming.
            if (oldName.equals(name) && phone.contains(oldPhone) && oldProvinceCity.equals(provinceCity) && oldDetailAddress.equals(detailAddress) && isDefault == oldisDefault) {
                binding.tvAdd.setBackgroundResource(R.drawable.sharp_50_c3);
                binding.tvAdd.setClickable(false);
                return false;
            } else {
                binding.tvAdd.setBackgroundResource(R.drawable.sharp_50_black);
                binding.tvAdd.setClickable(true);
                return true;
            }
        } else {
            binding.tvAdd.setBackgroundResource(R.drawable.sharp_50_c3);
            binding.tvAdd.setClickable(false);
            return true;
        }
    }

    /**
     * True when at least one character is in the range U+4E00 to U+9FA5; e.g. "Room 5" is false
     * and "5号楼" is true.
     */
    public boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        return m.find();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
