/*
 * Gives typed access to the views of the activity_see_invoice3 layout. inflate builds the view
 * tree from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * every required child by id in a fixed order and calls the private constructor only once all of
 * them are found; the constructor keeps the references in public final fields. If any lookup
 * returns null, no binding is created and a NullPointerException names the id that failed. getRoot
 * returns the root that bind cast to LinearLayoutCompat, and the object holds no other state, so
 * the fields never change after construction.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

/**
 * 查看发票
 */
public final class ActivitySeeInvoice3Binding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayoutCompat there; getRoot returns this same
     * reference, so the root must be of that class or a subclass for a binding to exist at all.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Every public field below is assigned once in the constructor from a lookup in bind, and bind
     * never constructs the object unless all lookups returned a view, so none of these fields is
     * null on a built binding.
     */
    public final LinearLayout addFapiaoLay;

    public final TextView addressDz;

    /**
     * Declared as ShapeLinearLayout, so the view carrying this id in the layout must be that class
     * or a subclass; otherwise the lookup in bind fails with ClassCastException instead of the
     * missing-view error.
     */
    public final ShapeLinearLayout faPiaoWuliuLay;

    public final ImageView fapiaoImage;

    public final LinearLayout fapiaoImageLay;

    public final TextView fapiaoStatus;

    public final LinearLayoutCompat fpTupianLay;

    public final LinearLayout fsyxLay;

    public final RelativeLayout imageClick;

    public final TextView itemInfo;

    public final TextView itemTime;

    public final LinearLayoutCompat kpTimeLay;

    public final LinearLayoutCompat kpjeLay;

    /**
     * The four line fields are typed plain View, so their lookups accept any view class and
     * callers get only the View API from them without a cast of their own.
     */
    public final View lineFour;

    public final View lineOne;

    public final View lineTwo;

    public final View linethire;

    public final LinearLayoutCompat llc;

    public final LinearLayoutCompat llc1;

    public final LinearLayoutCompat llc10;

    public final LinearLayoutCompat llc11;

    public final LinearLayoutCompat llc2;

    public final LinearLayoutCompat llc3;

    public final LinearLayoutCompat llc5;

    public final LinearLayoutCompat llc6;

    public final LinearLayoutCompat llcName;

    public final LinearLayoutCompat llcType;

    public final TextView name;

    public final TextView nameDz;

    public final TextView phoneDz;

    public final ImageView redGouChuli;

    public final ImageView redGouFinish;

    public final ImageView redGouTijiao;

    public final LinearLayout selectAddress;

    public final ShapeLinearLayout sll1;

    public final ShapeLinearLayout sll2;

    public final LinearLayoutCompat sqTimeLay;

    public final TextView statusChuli;

    public final TextView statusFinish;

    public final TextView statusInfo;

    public final ShapeLinearLayout statusLay;

    public final TextView statusShenqing;

    public final TextView text;

    public final TextView textCommitFapiao;

    public final TextView textSelectFapiao;

    public final TextView textUnit;

    public final TextView textUpdatepaidan;

    public final TextView tvAddress;

    public final TextView tvBankacc;

    public final TextView tvBankname;

    public final TextView tvDzyx;

    public final TextView tvKaipiaoTime;

    public final TextView tvMoneyCount;

    public final TextView tvName;

    public final TextView tvPhone;

    public final TextView tvShenqingTime;

    public final TextView tvSpfs;

    public final TextView tvTitle;

    public final TextView type;

    /**
     * Only bind calls this constructor, passing the views by position; many neighbouring
     * parameters share the type TextView or LinearLayoutCompat, so a reordering here or in the
     * call still compiles yet wires a field to the wrong view.
     */
    private ActivitySeeInvoice3Binding(LinearLayoutCompat rootView, LinearLayout addFapiaoLay,
            TextView addressDz, ShapeLinearLayout faPiaoWuliuLay, ImageView fapiaoImage,
            LinearLayout fapiaoImageLay, TextView fapiaoStatus, LinearLayoutCompat fpTupianLay,
            LinearLayout fsyxLay, RelativeLayout imageClick, TextView itemInfo, TextView itemTime,
            LinearLayoutCompat kpTimeLay, LinearLayoutCompat kpjeLay, View lineFour, View lineOne,
            View lineTwo, View linethire, LinearLayoutCompat llc, LinearLayoutCompat llc1,
            LinearLayoutCompat llc10, LinearLayoutCompat llc11, LinearLayoutCompat llc2,
            LinearLayoutCompat llc3, LinearLayoutCompat llc5, LinearLayoutCompat llc6,
            LinearLayoutCompat llcName,
            LinearLayoutCompat llcType, TextView name, TextView nameDz, TextView phoneDz,
            ImageView redGouChuli, ImageView redGouFinish, ImageView redGouTijiao,
            LinearLayout selectAddress, ShapeLinearLayout sll1, ShapeLinearLayout sll2,
            LinearLayoutCompat sqTimeLay, TextView statusChuli, TextView statusFinish,
            TextView statusInfo, ShapeLinearLayout statusLay, TextView statusShenqing, TextView text,
            TextView textCommitFapiao, TextView textSelectFapiao, TextView textUnit,
            TextView textUpdatepaidan, TextView tvAddress, TextView tvBankacc, TextView tvBankname,
            TextView tvDzyx, TextView tvKaipiaoTime, TextView tvMoneyCount, TextView tvName,
            TextView tvPhone, TextView tvShenqingTime, TextView tvSpfs, TextView tvTitle,
            TextView type) {
        // Only references are stored: no view is copied, so changes made later through any field
        // act on the live view inside the root's tree.
        this.rootView = rootView;
        this.addFapiaoLay = addFapiaoLay;
        this.addressDz = addressDz;
        this.faPiaoWuliuLay = faPiaoWuliuLay;
        this.fapiaoImage = fapiaoImage;
        this.fapiaoImageLay = fapiaoImageLay;
        this.fapiaoStatus = fapiaoStatus;
        this.fpTupianLay = fpTupianLay;
        this.fsyxLay = fsyxLay;
        this.imageClick = imageClick;
        this.itemInfo = itemInfo;
        this.itemTime = itemTime;
        this.kpTimeLay = kpTimeLay;
        this.kpjeLay = kpjeLay;
        this.lineFour = lineFour;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.linethire = linethire;
        this.llc = llc;
        this.llc1 = llc1;
        this.llc10 = llc10;
        this.llc11 = llc11;
        this.llc2 = llc2;
        this.llc3 = llc3;
        this.llc5 = llc5;
        this.llc6 = llc6;
        this.llcName = llcName;
        this.llcType = llcType;
        this.name = name;
        this.nameDz = nameDz;
        this.phoneDz = phoneDz;
        this.redGouChuli = redGouChuli;
        this.redGouFinish = redGouFinish;
        this.redGouTijiao = redGouTijiao;
        this.selectAddress = selectAddress;
        this.sll1 = sll1;
        this.sll2 = sll2;
        this.sqTimeLay = sqTimeLay;
        this.statusChuli = statusChuli;
        this.statusFinish = statusFinish;
        this.statusInfo = statusInfo;
        this.statusLay = statusLay;
        this.statusShenqing = statusShenqing;
        this.text = text;
        this.textCommitFapiao = textCommitFapiao;
        this.textSelectFapiao = textSelectFapiao;
        this.textUnit = textUnit;
        this.textUpdatepaidan = textUpdatepaidan;
        this.tvAddress = tvAddress;
        this.tvBankacc = tvBankacc;
        this.tvBankname = tvBankname;
        this.tvDzyx = tvDzyx;
        this.tvKaipiaoTime = tvKaipiaoTime;
        this.tvMoneyCount = tvMoneyCount;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvShenqingTime = tvShenqingTime;
        this.tvSpfs = tvSpfs;
        this.tvTitle = tvTitle;
        this.type = type;
    }

    /**
     * Returns the same root on every call, using the narrower LinearLayoutCompat return type that
     * a covariant override of the interface method allows.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflater has no parent to build layout params for the
     * root and nothing is attached; the caller decides where the root goes.
     */
    public static ActivitySeeInvoice3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySeeInvoice3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; the parent is still passed so the root gets
        // layout params built for that parent, and the addView below does the attaching when
        // asked. A true flag with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_see_invoice3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root was added, so when a child is missing the exception is thrown
        // while the root already sits in the parent.
        return bind(root);
    }

    /**
     * Checks the required children one after another; since the block is left at the first null,
     * the order of the lookups below decides which id is reported when more than one is absent,
     * and only one is ever named.
     */
    public static ActivitySeeInvoice3Binding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every break jumps past the return at the end of this block straight to the throw after
        // it. For example, if addFapiaoLay and address_dz are found but faPiaoWuliuLay is not, the
        // third break leaves with id equal to R.id.faPiaoWuliuLay and the message ends in
        // id/faPiaoWuliuLay.
        missingId: {
            // id must be set before each lookup because the throw reads it; a new step that
            // skipped this assignment would report the previous view's id instead of its own.
            id = R.id.addFapiaoLay;
            // findChildViewById returns a type inferred from the local it is assigned to, so a
            // view with this id but of another class throws ClassCastException here rather than
            // taking the break.
            LinearLayout addFapiaoLay = ViewBindings.findChildViewById(rootView, id);
            if (addFapiaoLay == null) {
                break missingId;
            }

            // The id constant is address_dz while the field and local are addressDz; the same
            // split between snake-case ids and camel-case fields applies to fapiao_status, llc_10,
            // llc_11, llc_name, llc_type, name_dz, phone_dz, select_address, the status_ ids, the
            // text_ ids and the tv_ ids.
            id = R.id.address_dz;
            TextView addressDz = ViewBindings.findChildViewById(rootView, id);
            if (addressDz == null) {
                break missingId;
            }

            id = R.id.faPiaoWuliuLay;
            ShapeLinearLayout faPiaoWuliuLay = ViewBindings.findChildViewById(rootView, id);
            if (faPiaoWuliuLay == null) {
                break missingId;
            }

            id = R.id.fapiaoImage;
            ImageView fapiaoImage = ViewBindings.findChildViewById(rootView, id);
            if (fapiaoImage == null) {
                break missingId;
            }

            id = R.id.fapiaoImageLay;
            LinearLayout fapiaoImageLay = ViewBindings.findChildViewById(rootView, id);
            if (fapiaoImageLay == null) {
                break missingId;
            }

            id = R.id.fapiao_status;
            TextView fapiaoStatus = ViewBindings.findChildViewById(rootView, id);
            if (fapiaoStatus == null) {
                break missingId;
            }

            id = R.id.fpTupianLay;
            LinearLayoutCompat fpTupianLay = ViewBindings.findChildViewById(rootView, id);
            if (fpTupianLay == null) {
                break missingId;
            }

            id = R.id.fsyxLay;
            LinearLayout fsyxLay = ViewBindings.findChildViewById(rootView, id);
            if (fsyxLay == null) {
                break missingId;
            }

            id = R.id.imageClick;
            RelativeLayout imageClick = ViewBindings.findChildViewById(rootView, id);
            if (imageClick == null) {
                break missingId;
            }

            id = R.id.itemInfo;
            TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemInfo == null) {
                break missingId;
            }

            id = R.id.itemTime;
            TextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.kpTimeLay;
            LinearLayoutCompat kpTimeLay = ViewBindings.findChildViewById(rootView, id);
            if (kpTimeLay == null) {
                break missingId;
            }

            id = R.id.kpjeLay;
            LinearLayoutCompat kpjeLay = ViewBindings.findChildViewById(rootView, id);
            if (kpjeLay == null) {
                break missingId;
            }

            id = R.id.lineFour;
            // Typed View, this lookup accepts whatever class the layout uses for the id, so only a
            // missing id makes it break out; the same holds for the three line lookups after it.
            View lineFour = ViewBindings.findChildViewById(rootView, id);
            if (lineFour == null) {
                break missingId;
            }

            id = R.id.lineOne;
            View lineOne = ViewBindings.findChildViewById(rootView, id);
            if (lineOne == null) {
                break missingId;
            }

            id = R.id.lineTwo;
            View lineTwo = ViewBindings.findChildViewById(rootView, id);
            if (lineTwo == null) {
                break missingId;
            }

            id = R.id.linethire;
            View linethire = ViewBindings.findChildViewById(rootView, id);
            if (linethire == null) {
                break missingId;
            }

            id = R.id.llc;
            LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
            if (llc == null) {
                break missingId;
            }

            id = R.id.llc1;
            LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
            if (llc1 == null) {
                break missingId;
            }

            // The lookups follow the field names rather than the id names, so llc_10 and llc_11
            // are checked before llc2; with llc_10 and llc2 both missing, the message names
            // llc_10.
            id = R.id.llc_10;
            LinearLayoutCompat llc10 = ViewBindings.findChildViewById(rootView, id);
            if (llc10 == null) {
                break missingId;
            }

            id = R.id.llc_11;
            LinearLayoutCompat llc11 = ViewBindings.findChildViewById(rootView, id);
            if (llc11 == null) {
                break missingId;
            }

            id = R.id.llc2;
            LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
            if (llc2 == null) {
                break missingId;
            }

            id = R.id.llc3;
            LinearLayoutCompat llc3 = ViewBindings.findChildViewById(rootView, id);
            if (llc3 == null) {
                break missingId;
            }

            id = R.id.llc5;
            LinearLayoutCompat llc5 = ViewBindings.findChildViewById(rootView, id);
            if (llc5 == null) {
                break missingId;
            }

            id = R.id.llc6;
            LinearLayoutCompat llc6 = ViewBindings.findChildViewById(rootView, id);
            if (llc6 == null) {
                break missingId;
            }

            id = R.id.llc_name;
            LinearLayoutCompat llcName = ViewBindings.findChildViewById(rootView, id);
            if (llcName == null) {
                break missingId;
            }

            id = R.id.llc_type;
            LinearLayoutCompat llcType = ViewBindings.findChildViewById(rootView, id);
            if (llcType == null) {
                break missingId;
            }

            // The ids name, name_dz and tv_name are separate constants with separate checks, so
            // any one of them can be missing while the others are found, and the message tells
            // which.
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_dz;
            TextView nameDz = ViewBindings.findChildViewById(rootView, id);
            if (nameDz == null) {
                break missingId;
            }

            id = R.id.phone_dz;
            TextView phoneDz = ViewBindings.findChildViewById(rootView, id);
            if (phoneDz == null) {
                break missingId;
            }

            id = R.id.redGouChuli;
            ImageView redGouChuli = ViewBindings.findChildViewById(rootView, id);
            if (redGouChuli == null) {
                break missingId;
            }

            id = R.id.redGouFinish;
            ImageView redGouFinish = ViewBindings.findChildViewById(rootView, id);
            if (redGouFinish == null) {
                break missingId;
            }

            id = R.id.redGouTijiao;
            ImageView redGouTijiao = ViewBindings.findChildViewById(rootView, id);
            if (redGouTijiao == null) {
                break missingId;
            }

            id = R.id.select_address;
            LinearLayout selectAddress = ViewBindings.findChildViewById(rootView, id);
            if (selectAddress == null) {
                break missingId;
            }

            id = R.id.sll1;
            ShapeLinearLayout sll1 = ViewBindings.findChildViewById(rootView, id);
            if (sll1 == null) {
                break missingId;
            }

            id = R.id.sll2;
            ShapeLinearLayout sll2 = ViewBindings.findChildViewById(rootView, id);
            if (sll2 == null) {
                break missingId;
            }

            id = R.id.sqTimeLay;
            LinearLayoutCompat sqTimeLay = ViewBindings.findChildViewById(rootView, id);
            if (sqTimeLay == null) {
                break missingId;
            }

            id = R.id.status_chuli;
            TextView statusChuli = ViewBindings.findChildViewById(rootView, id);
            if (statusChuli == null) {
                break missingId;
            }

            id = R.id.status_finish;
            TextView statusFinish = ViewBindings.findChildViewById(rootView, id);
            if (statusFinish == null) {
                break missingId;
            }

            id = R.id.status_info;
            TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
            if (statusInfo == null) {
                break missingId;
            }

            // This id keeps camel case, unlike the status_ ids around it, so the layout mixes both
            // naming styles and the constant must match the layout exactly.
            id = R.id.statusLay;
            ShapeLinearLayout statusLay = ViewBindings.findChildViewById(rootView, id);
            if (statusLay == null) {
                break missingId;
            }

            id = R.id.status_shenqing;
            TextView statusShenqing = ViewBindings.findChildViewById(rootView, id);
            if (statusShenqing == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_commitFapiao;
            TextView textCommitFapiao = ViewBindings.findChildViewById(rootView, id);
            if (textCommitFapiao == null) {
                break missingId;
            }

            id = R.id.text_selectFapiao;
            TextView textSelectFapiao = ViewBindings.findChildViewById(rootView, id);
            if (textSelectFapiao == null) {
                break missingId;
            }

            id = R.id.text_unit;
            TextView textUnit = ViewBindings.findChildViewById(rootView, id);
            if (textUnit == null) {
                break missingId;
            }

            id = R.id.text_updatepaidan;
            TextView textUpdatepaidan = ViewBindings.findChildViewById(rootView, id);
            if (textUpdatepaidan == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_bankacc;
            TextView tvBankacc = ViewBindings.findChildViewById(rootView, id);
            if (tvBankacc == null) {
                break missingId;
            }

            id = R.id.tv_bankname;
            TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
            if (tvBankname == null) {
                break missingId;
            }

            id = R.id.tv_dzyx;
            TextView tvDzyx = ViewBindings.findChildViewById(rootView, id);
            if (tvDzyx == null) {
                break missingId;
            }

            id = R.id.tv_kaipiaoTime;
            TextView tvKaipiaoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvKaipiaoTime == null) {
                break missingId;
            }

            id = R.id.tv_moneyCount;
            TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_shenqingTime;
            TextView tvShenqingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShenqingTime == null) {
                break missingId;
            }

            id = R.id.tv_spfs;
            TextView tvSpfs = ViewBindings.findChildViewById(rootView, id);
            if (tvSpfs == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup: getting past it means every required view was found, and the return
            // below is then the only way out of the block that does not lead to the throw.
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // rootView is cast only after all lookups succeeded, so a root of another class whose
            // children are all present throws ClassCastException here, not the missing-view error;
            // the argument order must match the constructor's parameter list.
            return new ActivitySeeInvoice3Binding((LinearLayoutCompat) rootView, addFapiaoLay,
                    addressDz, faPiaoWuliuLay, fapiaoImage, fapiaoImageLay, fapiaoStatus, fpTupianLay,
                    fsyxLay, imageClick, itemInfo, itemTime, kpTimeLay, kpjeLay, lineFour, lineOne,
                    lineTwo, linethire, llc, llc1, llc10, llc11, llc2, llc3, llc5, llc6, llcName, llcType,
                    name, nameDz, phoneDz, redGouChuli, redGouFinish, redGouTijiao, selectAddress,
                    sll1, sll2, sqTimeLay, statusChuli, statusFinish, statusInfo, statusLay,
                    statusShenqing, text, textCommitFapiao, textSelectFapiao, textUnit,
                    textUpdatepaidan, tvAddress, tvBankacc, tvBankname, tvDzyx, tvKaipiaoTime,
                    tvMoneyCount, tvName, tvPhone, tvShenqingTime, tvSpfs, tvTitle, type);
        }
        // getResourceName gives the full "package:type/entry" form. A missing tv_title yields
        // "com.dalnenix.canyinyunfu.shoppingmall:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so at least one lookup returned null; both inflate
        // overloads end in bind, so their callers receive this exception too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
