/*
 * Binds the views of the m03_i16_reg_registation layout to typed, final fields, so callers reach
 * each view without repeated id lookups. Callers either use one of the inflate overloads, which
 * inflate the resource and hand its root to bind, or pass a root they inflated themselves straight
 * to bind. bind looks up each required child by id in a fixed order, stops at the first one that
 * is absent, and throws with that id's resource name. Otherwise it passes every view by position
 * to the private constructor. The root must be a ScrollView and is held twice, as rootView and as
 * ScrollView1, while the map-icon section is held as a ViewMapIconBinding rather than as a View.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

/**
 * Holds only view references, with no listeners or state of its own. Every field is final and is
 * set once by the constructor, so a binding stays tied to the one view hierarchy it was built
 * from. To work with a fresh inflation, call inflate or bind again and replace the whole binding
 * object rather than its fields.
 */
public final class M03I16RegRegistationBinding implements ViewBinding {
    /**
     * The root that bind received, cast to ScrollView and returned by getRoot. It is the same
     * object as ScrollView1, because bind fills both from a cast of the root and never looks up a
     * child for either.
     */
    @NonNull
    private final android.widget.ScrollView rootView;

    /**
     * Bound from R.id.btnM03I16Back, one of the few ids here written in camel case. Most ids are
     * snake case, so a field name does not always match its id. For example,
     * R.id.btn_m03i16_cancel feeds btnM03i16Cancel, the next field.
     */
    @NonNull
    public final android.widget.Button btnM03I16Back;

    @NonNull
    public final android.widget.Button btnM03i16Cancel;

    @NonNull
    public final android.widget.Button btnM03i16DateSelector;

    /**
     * Typed as EditText, not Button, even though it shares the btn prefix with the fields around
     * it. The layout view at R.id.btn_m03i16_InputCaptcha must therefore be an EditText or a
     * subclass of it.
     */
    @NonNull
    public final android.widget.EditText btnM03i16InputCaptcha;

    @NonNull
    public final android.widget.Button btnM03i16RefFirst;

    @NonNull
    public final android.widget.Button btnM03i16RegOk;

    @NonNull
    public final android.widget.Button btnM03i16Selectuser;

    /**
     * Bound from R.id.btn_m03i26_otherdate. The id and the field both keep i26 as they stand, so a
     * search for i16 alone will not find this button.
     */
    @NonNull
    public final android.widget.Button btnM03i26Otherdate;

    @NonNull
    public final android.widget.CheckBox chkM03i16SendMail;

    /**
     * A ToggleButton, while the chk fields on either side are CheckBox. All three extend
     * CompoundButton, so isChecked and setOnCheckedChangeListener work the same way on each of
     * them.
     */
    @NonNull
    public final android.widget.ToggleButton chkM03i16ShowFullName;

    @NonNull
    public final android.widget.CheckBox chkM03i16YearAd;

    /**
     * Spinner bound from R.id.cmb_m03i16_idtype. This class sets no adapter on it, or on
     * spM03i16City or spM03i16Zip, so any entries come from the layout or from code that uses this
     * binding.
     */
    @NonNull
    public final android.widget.Spinner cmbM03i16Idtype;

    /**
     * First of six address EditTexts, numbered 01 to 06, each looked up by its own id. All six are
     * required, so removing any one from the layout makes bind throw even if the screen never
     * shows that field.
     */
    @NonNull
    public final android.widget.EditText edtM03i16Address01;

    @NonNull
    public final android.widget.EditText edtM03i16Address02;

    @NonNull
    public final android.widget.EditText edtM03i16Address03;

    @NonNull
    public final android.widget.EditText edtM03i16Address04;

    @NonNull
    public final android.widget.EditText edtM03i16Address05;

    @NonNull
    public final android.widget.EditText edtM03i16Address06;

    @NonNull
    public final android.widget.EditText edtM03i16IdNum;

    @NonNull
    public final android.widget.EditText edtM03i16Password;

    @NonNull
    public final android.widget.EditText edtM03i16Phone;

    @NonNull
    public final android.widget.EditText edtM03i16VedioCellphone;

    @NonNull
    public final android.widget.ImageView imageCaptcha;

    /**
     * imageView1 (R.id.imageView1) and ImageView01 (R.id.ImageView01) are separate fields bound
     * from separate ids. Only letter case and digits tell them apart, so check which one a change
     * is meant for.
     */
    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ImageView imgM03i16LineAddress;

    @NonNull
    public final android.widget.ImageView imgM03i16LineTel;

    /**
     * A Material TabLayout. The layout must place a com.google.android.material.tabs.TabLayout, or
     * a subclass, at R.id.tab_m03i16_method_meeting. A plain View there fails the cast inside
     * bind.
     */
    @NonNull
    public final TabLayout tabM03i16MethodMeeting;

    /**
     * This is not a View but the nested binding of the included map-icon layout. bind finds that
     * layout's root at R.id.layout_map_icon and passes it to ViewMapIconBinding.bind before
     * storing the result here.
     */
    @NonNull
    public final ViewMapIconBinding layoutMapIcon;

    /**
     * The nine ll fields are LinearLayout containers. This class only stores them, so showing or
     * hiding a section, for example with setVisibility, is left to callers. Each container id must
     * still exist in the layout for bind to succeed.
     */
    @NonNull
    public final android.widget.LinearLayout llM03i16Address;

    @NonNull
    public final android.widget.LinearLayout llM03i16HasVideo;

    @NonNull
    public final android.widget.LinearLayout llM03i16RegData;

    @NonNull
    public final android.widget.LinearLayout llM03i16RegDataKeyin;

    @NonNull
    public final android.widget.LinearLayout llM03i16Regdrinfo;

    @NonNull
    public final android.widget.LinearLayout llM03i16Tel;

    @NonNull
    public final android.widget.LinearLayout llM03i16VideoCellphone;

    @NonNull
    public final android.widget.LinearLayout llM03i16VideoCond;

    @NonNull
    public final android.widget.LinearLayout llM03i16VideoOption;

    /**
     * The only RelativeLayout in the binding, bound from R.id.relativeLayout1. Like every other
     * child, it is required even if callers never touch it.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;

    /**
     * City and zip are two independent Spinners. This class wires nothing between them, so any
     * link between the selected city and the zip entries lives outside this binding.
     */
    @NonNull
    public final android.widget.Spinner spM03i16City;

    @NonNull
    public final android.widget.Spinner spM03i16Zip;

    /**
     * The same instance as rootView and getRoot(), not a child of the root. bind fills it by
     * casting the root, so any change made through ScrollView1 is a change to the root itself.
     */
    @NonNull
    public final android.widget.ScrollView ScrollView1;

    @NonNull
    public final android.widget.TableRow TableRow01;

    /**
     * Capitalized fields such as LinearLayout01 and ImageView01 use their ids unchanged, for
     * example R.id.LinearLayout01. Lower-case snake-case ids such as txt_m03i16_title are turned
     * into camel case instead.
     */
    @NonNull
    public final android.widget.LinearLayout LinearLayout01;

    @NonNull
    public final android.widget.LinearLayout LinearLayout1a;

    @NonNull
    public final android.widget.ImageView ImageView01;

    @NonNull
    public final android.widget.TextView TextView05;

    @NonNull
    public final android.widget.TextView TextView06;

    @NonNull
    public final android.widget.LinearLayout LinearLayout1c;

    @NonNull
    public final android.widget.ImageView ImageView02;

    @NonNull
    public final android.widget.TextView TextView08;

    @NonNull
    public final android.widget.ImageView ImageView03;

    @NonNull
    public final android.widget.TextView TextView09;

    @NonNull
    public final android.widget.ImageView ImageView04;

    @NonNull
    public final android.widget.TextView TextView10;

    @NonNull
    public final android.widget.TextView TextView11;

    @NonNull
    public final android.widget.ImageView ImageView05;

    @NonNull
    public final android.widget.TextView txt101;

    @NonNull
    public final android.widget.TextView txt8;

    /**
     * textView1a, textView1b and textView2 begin with a lower-case t and come from
     * R.id.textView1a, R.id.textView1b and R.id.textView2. They are distinct from the capitalized
     * TextViewNN fields.
     */
    @NonNull
    public final android.widget.TextView textView1a;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.ImageView ImageView06;

    @NonNull
    public final android.widget.TextView TextView12;

    @NonNull
    public final android.widget.ImageView ImageView07;

    @NonNull
    public final android.widget.TextView TextView13;

    @NonNull
    public final android.widget.TextView TextView14;

    @NonNull
    public final android.widget.TextView TextView15;

    @NonNull
    public final android.widget.TextView textView1b;

    @NonNull
    public final android.widget.TextView TextView16;

    /**
     * tableRow5 and TableRow01 differ in case and number. They are distinct fields bound from
     * distinct ids, R.id.tableRow5 and R.id.TableRow01.
     */
    @NonNull
    public final android.widget.TableRow tableRow5;

    /**
     * txt10, txt101, txt1011 and txt8 are four separate TextViews whose ids differ only in digits.
     * An id that is mistyped in the layout would make bind throw at the first of them it reaches.
     */
    @NonNull
    public final android.widget.TextView txt1011;

    @NonNull
    public final android.widget.TextView txt10;

    /**
     * These four TextViews and txtM00i01Desc carry m00 in their ids, while most named fields here
     * use m03i16. They are still required children of this layout, bound from
     * R.id.txt_m00i00_about_desc_02 through _05 and from R.id.txt_m00i01_desc.
     */
    @NonNull
    public final android.widget.TextView txtM00i00AboutDesc02;

    @NonNull
    public final android.widget.TextView txtM00i00AboutDesc03;

    @NonNull
    public final android.widget.TextView txtM00i00AboutDesc04;

    @NonNull
    public final android.widget.TextView txtM00i00AboutDesc05;

    @NonNull
    public final android.widget.TextView txtM00i01Desc;

    @NonNull
    public final android.widget.TextView txtM03i16ConsultDate;

    @NonNull
    public final android.widget.TextView txtM03i16ConsultDiv;

    @NonNull
    public final android.widget.TextView txtM03i16ConsultNoon;

    @NonNull
    public final android.widget.TextView txtM03i16ConsultType;

    @NonNull
    public final android.widget.TextView txtM03i16Doctor;

    @NonNull
    public final android.widget.TextView txtBirthday;

    @NonNull
    public final android.widget.TextView txtM03i16IdtypeAuto;

    /**
     * txtM03i16Message and the next field, txtM03i16Messages, are two separate TextViews from
     * R.id.txt_m03i16_message and R.id.txt_m03i16_messages. A single letter tells them apart, so
     * check which one a change targets.
     */
    @NonNull
    public final android.widget.TextView txtM03i16Message;

    @NonNull
    public final android.widget.TextView txtM03i16Messages;

    @NonNull
    public final android.widget.TextView txtM03i16Name;

    @NonNull
    public final android.widget.TextView txtM03i16Regdrinfo;

    @NonNull
    public final android.widget.TextView txtM03i16Room;

    @NonNull
    public final android.widget.TextView txtM03i16Subdoctor;

    @NonNull
    public final android.widget.TextView txtM03i16Title;

    private M03I16RegRegistationBinding(@NonNull android.widget.ScrollView rootView,
                                        @NonNull android.widget.ImageView ImageView01,
                                        @NonNull android.widget.ImageView ImageView02,
                                        @NonNull android.widget.ImageView ImageView03,
                                        @NonNull android.widget.ImageView ImageView04,
                                        @NonNull android.widget.ImageView ImageView05,
                                        @NonNull android.widget.ImageView ImageView06,
                                        @NonNull android.widget.ImageView ImageView07,
                                        @NonNull android.widget.LinearLayout LinearLayout01,
                                        @NonNull android.widget.LinearLayout LinearLayout1a,
                                        @NonNull android.widget.LinearLayout LinearLayout1c,
                                        @NonNull android.widget.ScrollView ScrollView1,
                                        @NonNull android.widget.TableRow TableRow01,
                                        @NonNull android.widget.TextView TextView05,
                                        @NonNull android.widget.TextView TextView06,
                                        @NonNull android.widget.TextView TextView08,
                                        @NonNull android.widget.TextView TextView09,
                                        @NonNull android.widget.TextView TextView10,
                                        @NonNull android.widget.TextView TextView11,
                                        @NonNull android.widget.TextView TextView12,
                                        @NonNull android.widget.TextView TextView13,
                                        @NonNull android.widget.TextView TextView14,
                                        @NonNull android.widget.TextView TextView15,
                                        @NonNull android.widget.TextView TextView16,
                                        @NonNull android.widget.Button btnM03I16Back,
                                        @NonNull android.widget.Button btnM03i16Cancel,
                                        @NonNull android.widget.Button btnM03i16DateSelector,
                                        @NonNull android.widget.EditText btnM03i16InputCaptcha,
                                        @NonNull android.widget.Button btnM03i16RefFirst,
                                        @NonNull android.widget.Button btnM03i16RegOk,
                                        @NonNull android.widget.Button btnM03i16Selectuser,
                                        @NonNull android.widget.Button btnM03i26Otherdate,
                                        @NonNull android.widget.CheckBox chkM03i16SendMail,
                                        @NonNull android.widget.ToggleButton chkM03i16ShowFullName,
                                        @NonNull android.widget.CheckBox chkM03i16YearAd,
                                        @NonNull android.widget.Spinner cmbM03i16Idtype,
                                        @NonNull android.widget.EditText edtM03i16Address01,
                                        @NonNull android.widget.EditText edtM03i16Address02,
                                        @NonNull android.widget.EditText edtM03i16Address03,
                                        @NonNull android.widget.EditText edtM03i16Address04,
                                        @NonNull android.widget.EditText edtM03i16Address05,
                                        @NonNull android.widget.EditText edtM03i16Address06,
                                        @NonNull android.widget.EditText edtM03i16IdNum,
                                        @NonNull android.widget.EditText edtM03i16Password,
                                        @NonNull android.widget.EditText edtM03i16Phone,
                                        @NonNull android.widget.EditText edtM03i16VedioCellphone,
                                        @NonNull android.widget.ImageView imageCaptcha,
                                        @NonNull android.widget.ImageView imageView1,
                                        @NonNull android.widget.ImageView imgM03i16LineAddress,
                                        @NonNull android.widget.ImageView imgM03i16LineTel,
                                        @NonNull ViewMapIconBinding layoutMapIcon,
                                        @NonNull android.widget.LinearLayout llM03i16Address,
                                        @NonNull android.widget.LinearLayout llM03i16HasVideo,
                                        @NonNull android.widget.LinearLayout llM03i16RegData,
                                        @NonNull android.widget.LinearLayout llM03i16RegDataKeyin,
                                        @NonNull android.widget.LinearLayout llM03i16Regdrinfo,
                                        @NonNull android.widget.LinearLayout llM03i16Tel,
                                        @NonNull android.widget.LinearLayout llM03i16VideoCellphone,
                                        @NonNull android.widget.LinearLayout llM03i16VideoCond,
                                        @NonNull android.widget.LinearLayout llM03i16VideoOption,
                                        @NonNull android.widget.RelativeLayout relativeLayout1,
                                        @NonNull android.widget.Spinner spM03i16City,
                                        @NonNull android.widget.Spinner spM03i16Zip,
                                        @NonNull TabLayout tabM03i16MethodMeeting,
                                        @NonNull android.widget.TableRow tableRow5,
                                        @NonNull android.widget.TextView textView1a,
                                        @NonNull android.widget.TextView textView1b,
                                        @NonNull android.widget.TextView textView2,
                                        @NonNull android.widget.TextView txt10,
                                        @NonNull android.widget.TextView txt101,
                                        @NonNull android.widget.TextView txt1011,
                                        @NonNull android.widget.TextView txt8,
                                        @NonNull android.widget.TextView txtBirthday,
                                        @NonNull android.widget.TextView txtM00i00AboutDesc02,
                                        @NonNull android.widget.TextView txtM00i00AboutDesc03,
                                        @NonNull android.widget.TextView txtM00i00AboutDesc04,
                                        @NonNull android.widget.TextView txtM00i00AboutDesc05,
                                        @NonNull android.widget.TextView txtM00i01Desc,
                                        @NonNull android.widget.TextView txtM03i16ConsultDate,
                                        @NonNull android.widget.TextView txtM03i16ConsultDiv,
                                        @NonNull android.widget.TextView txtM03i16ConsultNoon,
                                        @NonNull android.widget.TextView txtM03i16ConsultType,
                                        @NonNull android.widget.TextView txtM03i16Doctor,
                                        @NonNull android.widget.TextView txtM03i16IdtypeAuto,
                                        @NonNull android.widget.TextView txtM03i16Message,
                                        @NonNull android.widget.TextView txtM03i16Messages,
                                        @NonNull android.widget.TextView txtM03i16Name,
                                        @NonNull android.widget.TextView txtM03i16Regdrinfo,
                                        @NonNull android.widget.TextView txtM03i16Room,
                                        @NonNull android.widget.TextView txtM03i16Subdoctor,
                                        @NonNull android.widget.TextView txtM03i16Title) {
        // Plain reference assignments in field order rather than parameter order. Nothing is
        // copied or checked here, so the null checks in bind are the only guard on these values.
        this.rootView = rootView;
        this.btnM03I16Back = btnM03I16Back;
        this.btnM03i16Cancel = btnM03i16Cancel;
        this.btnM03i16DateSelector = btnM03i16DateSelector;
        this.btnM03i16InputCaptcha = btnM03i16InputCaptcha;
        this.btnM03i16RefFirst = btnM03i16RefFirst;
        this.btnM03i16RegOk = btnM03i16RegOk;
        this.btnM03i16Selectuser = btnM03i16Selectuser;
        this.btnM03i26Otherdate = btnM03i26Otherdate;
        this.chkM03i16SendMail = chkM03i16SendMail;
        this.chkM03i16ShowFullName = chkM03i16ShowFullName;
        this.chkM03i16YearAd = chkM03i16YearAd;
        this.cmbM03i16Idtype = cmbM03i16Idtype;
        this.edtM03i16Address01 = edtM03i16Address01;
        this.edtM03i16Address02 = edtM03i16Address02;
        this.edtM03i16Address03 = edtM03i16Address03;
        this.edtM03i16Address04 = edtM03i16Address04;
        this.edtM03i16Address05 = edtM03i16Address05;
        this.edtM03i16Address06 = edtM03i16Address06;
        this.edtM03i16IdNum = edtM03i16IdNum;
        this.edtM03i16Password = edtM03i16Password;
        this.edtM03i16Phone = edtM03i16Phone;
        this.edtM03i16VedioCellphone = edtM03i16VedioCellphone;
        this.imageCaptcha = imageCaptcha;
        this.imageView1 = imageView1;
        this.imgM03i16LineAddress = imgM03i16LineAddress;
        this.imgM03i16LineTel = imgM03i16LineTel;
        // Stores the nested binding object that bind built, not the included view itself.
        this.layoutMapIcon = layoutMapIcon;
        this.llM03i16Address = llM03i16Address;
        this.llM03i16HasVideo = llM03i16HasVideo;
        this.llM03i16RegData = llM03i16RegData;
        this.llM03i16RegDataKeyin = llM03i16RegDataKeyin;
        this.llM03i16Regdrinfo = llM03i16Regdrinfo;
        this.llM03i16Tel = llM03i16Tel;
        this.llM03i16VideoCellphone = llM03i16VideoCellphone;
        this.llM03i16VideoCond = llM03i16VideoCond;
        this.llM03i16VideoOption = llM03i16VideoOption;
        this.relativeLayout1 = relativeLayout1;
        this.spM03i16City = spM03i16City;
        this.spM03i16Zip = spM03i16Zip;
        this.tabM03i16MethodMeeting = tabM03i16MethodMeeting;
        this.TableRow01 = TableRow01;
        this.LinearLayout01 = LinearLayout01;
        this.LinearLayout1a = LinearLayout1a;
        this.ImageView01 = ImageView01;
        this.TextView05 = TextView05;
        this.TextView06 = TextView06;
        this.LinearLayout1c = LinearLayout1c;
        this.ImageView02 = ImageView02;
        this.TextView08 = TextView08;
        this.ImageView03 = ImageView03;
        this.TextView09 = TextView09;
        this.ImageView04 = ImageView04;
        this.TextView10 = TextView10;
        this.TextView11 = TextView11;
        this.ImageView05 = ImageView05;
        this.txt101 = txt101;
        this.txt8 = txt8;
        this.textView1a = textView1a;
        this.textView2 = textView2;
        this.ImageView06 = ImageView06;
        this.TextView12 = TextView12;
        this.ImageView07 = ImageView07;
        this.TextView13 = TextView13;
        this.TextView14 = TextView14;
        this.TextView15 = TextView15;
        this.textView1b = textView1b;
        this.TextView16 = TextView16;
        // Receives the value bind got by casting the root, so after construction this.ScrollView1
        // == this.rootView holds.
        this.ScrollView1 = ScrollView1;
        this.tableRow5 = tableRow5;
        this.txt1011 = txt1011;
        this.txt10 = txt10;
        this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
        this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
        this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
        this.txtM00i00AboutDesc05 = txtM00i00AboutDesc05;
        this.txtM00i01Desc = txtM00i01Desc;
        this.txtM03i16ConsultDate = txtM03i16ConsultDate;
        this.txtM03i16ConsultDiv = txtM03i16ConsultDiv;
        this.txtM03i16ConsultNoon = txtM03i16ConsultNoon;
        this.txtM03i16ConsultType = txtM03i16ConsultType;
        this.txtM03i16Doctor = txtM03i16Doctor;
        this.txtBirthday = txtBirthday;
        this.txtM03i16IdtypeAuto = txtM03i16IdtypeAuto;
        this.txtM03i16Message = txtM03i16Message;
        this.txtM03i16Messages = txtM03i16Messages;
        this.txtM03i16Name = txtM03i16Name;
        this.txtM03i16Regdrinfo = txtM03i16Regdrinfo;
        this.txtM03i16Room = txtM03i16Room;
        this.txtM03i16Subdoctor = txtM03i16Subdoctor;
        this.txtM03i16Title = txtM03i16Title;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers get scroll methods such as
     * scrollTo or fullScroll without a cast. It returns the exact view that was passed to bind.
     */
    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    /**
     * A shortcut for inflating with no parent and no attach. With a null parent, LayoutInflater
     * has no ViewGroup to build LayoutParams from. The root element's layout_width, layout_height
     * and other layout_ attributes are then dropped, and whatever container later takes the view
     * decides its LayoutParams.
     */
    @NonNull
    public static M03I16RegRegistationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch in the
        // overload below is never taken on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.m03_i16_reg_registation, optionally adds it to parent, and then binds it.
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it.
     */
    @NonNull
    public static M03I16RegRegistationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the root itself. A non-null parent
        // still lets it turn the root's layout_ attributes into LayoutParams of the parent's type.
        // For example, with a FrameLayout parent the root gets FrameLayout.LayoutParams but stays
        // detached until the addView below.
        View root = inflater.inflate(R.layout.m03_i16_reg_registation, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, keeping the params set during
            // inflation. It runs before bind, so if a child is missing, the exception is thrown
            // after the root is already inside parent.
            parent.addView(root);
        }
        // bind receives the inflated root, never parent. When attachToParent is false the result
        // is detached, and the caller adds getRoot() to a container itself if the view should be
        // shown.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. It makes one
     * ViewBindings.findChildViewById call per child field, in the order written, and never looks
     * up the root, which is only cast. A failed lookup leaves the method through the throw at its
     * end, so a returned binding always has every field set.
     */
    @NonNull
    public static M03I16RegRegistationBinding bind(@NonNull View rootView) {
        // id is declared before the labeled block because the throw after the block needs the id
        // of whichever lookup failed. The first lookup's id is set here so it is already in place
        // if that lookup breaks.
        int id = R.id.ImageView01;
        // Any missing child view breaks out to the error thrown below, reporting the last looked-up id.
        missingId: {
            // findChildViewById is generic in its return type, so its result is cast to the
            // declared type on assignment. A view with this id but of another class raises
            // ClassCastException at this point instead of the missing-view error.
            android.widget.ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView01 == null) break missingId;

            // Each block repeats the same three steps: set id, look up, then break on null. Keep
            // that order in any new block, or a failure would report the previous view's id.
            id = R.id.ImageView02;
            android.widget.ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView02 == null) break missingId;

            id = R.id.ImageView03;
            android.widget.ImageView ImageView03 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView03 == null) break missingId;

            id = R.id.ImageView04;
            android.widget.ImageView ImageView04 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView04 == null) break missingId;

            id = R.id.ImageView05;
            android.widget.ImageView ImageView05 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView05 == null) break missingId;

            id = R.id.ImageView06;
            android.widget.ImageView ImageView06 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView06 == null) break missingId;

            id = R.id.ImageView07;
            android.widget.ImageView ImageView07 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView07 == null) break missingId;

            id = R.id.LinearLayout01;
            android.widget.LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout01 == null) break missingId;

            id = R.id.LinearLayout1a;
            android.widget.LinearLayout LinearLayout1a = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout1a == null) break missingId;

            id = R.id.LinearLayout1c;
            android.widget.LinearLayout LinearLayout1c = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout1c == null) break missingId;

            // The root is cast rather than searched, so ScrollView1 always equals rootView. A root
            // that is not a ScrollView throws ClassCastException here, after the ten lookups above
            // have passed, without producing the missing-view message. id is not changed by this
            // step.
            android.widget.ScrollView ScrollView1 = (android.widget.ScrollView) rootView;

            id = R.id.TableRow01;
            android.widget.TableRow TableRow01 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow01 == null) break missingId;

            // The TextViewNN fields run from TextView05 to TextView16 but skip TextView07, so
            // there are eleven of them. Adding R.id.TextView07 to the layout does not add a field.
            id = R.id.TextView05;
            android.widget.TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
            if (TextView05 == null) break missingId;

            id = R.id.TextView06;
            android.widget.TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
            if (TextView06 == null) break missingId;

            id = R.id.TextView08;
            android.widget.TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
            if (TextView08 == null) break missingId;

            id = R.id.TextView09;
            android.widget.TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
            if (TextView09 == null) break missingId;

            id = R.id.TextView10;
            android.widget.TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
            if (TextView10 == null) break missingId;

            id = R.id.TextView11;
            android.widget.TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
            if (TextView11 == null) break missingId;

            id = R.id.TextView12;
            android.widget.TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
            if (TextView12 == null) break missingId;

            id = R.id.TextView13;
            android.widget.TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
            if (TextView13 == null) break missingId;

            id = R.id.TextView14;
            android.widget.TextView TextView14 = ViewBindings.findChildViewById(rootView, id);
            if (TextView14 == null) break missingId;

            id = R.id.TextView15;
            android.widget.TextView TextView15 = ViewBindings.findChildViewById(rootView, id);
            if (TextView15 == null) break missingId;

            id = R.id.TextView16;
            android.widget.TextView TextView16 = ViewBindings.findChildViewById(rootView, id);
            if (TextView16 == null) break missingId;

            id = R.id.btnM03I16Back;
            android.widget.Button btnM03I16Back = ViewBindings.findChildViewById(rootView, id);
            if (btnM03I16Back == null) break missingId;

            // From here on, ids are mostly snake case and map to camel-case variables, for example
            // R.id.btn_m03i16_cancel to btnM03i16Cancel. What must match the layout is the id, not
            // the variable name.
            id = R.id.btn_m03i16_cancel;
            android.widget.Button btnM03i16Cancel = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i16Cancel == null) break missingId;

            id = R.id.btn_m03i16_DateSelector;
            android.widget.Button btnM03i16DateSelector = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i16DateSelector == null) break missingId;

            // The variable's name starts with btn, but it is typed EditText. A Button at
            // R.id.btn_m03i16_InputCaptcha would fail the cast on the next line.
            id = R.id.btn_m03i16_InputCaptcha;
            android.widget.EditText btnM03i16InputCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i16InputCaptcha == null) break missingId;

            id = R.id.btn_m03i16_ref_first;
            android.widget.Button btnM03i16RefFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i16RefFirst == null) break missingId;

            id = R.id.btn_m03i16_reg_ok;
            android.widget.Button btnM03i16RegOk = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i16RegOk == null) break missingId;

            id = R.id.btn_m03i16_selectuser;
            android.widget.Button btnM03i16Selectuser = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i16Selectuser == null) break missingId;

            id = R.id.btn_m03i26_otherdate;
            android.widget.Button btnM03i26Otherdate = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i26Otherdate == null) break missingId;

            id = R.id.chk_m03i16_send_mail;
            android.widget.CheckBox chkM03i16SendMail = ViewBindings.findChildViewById(rootView, id);
            if (chkM03i16SendMail == null) break missingId;

            // A ToggleButton is required here even though the id starts with chk. A CheckBox at
            // this id fails the cast, because the two are sibling CompoundButton classes and
            // neither extends the other.
            id = R.id.chk_m03i16_showFullName;
            android.widget.ToggleButton chkM03i16ShowFullName = ViewBindings.findChildViewById(rootView, id);
            if (chkM03i16ShowFullName == null) break missingId;

            id = R.id.chk_m03i16_year_ad;
            android.widget.CheckBox chkM03i16YearAd = ViewBindings.findChildViewById(rootView, id);
            if (chkM03i16YearAd == null) break missingId;

            id = R.id.cmb_m03i16_idtype;
            android.widget.Spinner cmbM03i16Idtype = ViewBindings.findChildViewById(rootView, id);
            if (cmbM03i16Idtype == null) break missingId;

            // The six address fields are looked up one at a time. If several are absent, the error
            // names the lowest-numbered one reached, because lookups stop at the first null.
            id = R.id.edt_m03i16_address_01;
            android.widget.EditText edtM03i16Address01 = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Address01 == null) break missingId;

            id = R.id.edt_m03i16_address_02;
            android.widget.EditText edtM03i16Address02 = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Address02 == null) break missingId;

            id = R.id.edt_m03i16_address_03;
            android.widget.EditText edtM03i16Address03 = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Address03 == null) break missingId;

            id = R.id.edt_m03i16_address_04;
            android.widget.EditText edtM03i16Address04 = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Address04 == null) break missingId;

            id = R.id.edt_m03i16_address_05;
            android.widget.EditText edtM03i16Address05 = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Address05 == null) break missingId;

            id = R.id.edt_m03i16_address_06;
            android.widget.EditText edtM03i16Address06 = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Address06 == null) break missingId;

            id = R.id.edt_m03i16_id_num;
            android.widget.EditText edtM03i16IdNum = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16IdNum == null) break missingId;

            id = R.id.edt_m03i16_password;
            android.widget.EditText edtM03i16Password = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Password == null) break missingId;

            id = R.id.edt_m03i16_phone;
            android.widget.EditText edtM03i16Phone = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16Phone == null) break missingId;

            id = R.id.edt_m03i16_vedio_cellphone;
            android.widget.EditText edtM03i16VedioCellphone = ViewBindings.findChildViewById(rootView, id);
            if (edtM03i16VedioCellphone == null) break missingId;

            id = R.id.image_captcha;
            android.widget.ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (imageCaptcha == null) break missingId;

            id = R.id.imageView1;
            android.widget.ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) break missingId;

            id = R.id.img_m03i16_line_address;
            android.widget.ImageView imgM03i16LineAddress = ViewBindings.findChildViewById(rootView, id);
            if (imgM03i16LineAddress == null) break missingId;

            id = R.id.img_m03i16_line_tel;
            android.widget.ImageView imgM03i16LineTel = ViewBindings.findChildViewById(rootView, id);
            if (imgM03i16LineTel == null) break missingId;

            // The included map-icon layout is found as a plain View because the View itself is not
            // stored. The included root must carry R.id.layout_map_icon for this lookup to
            // succeed.
            id = R.id.layout_map_icon;
            View layoutMapIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutMapIcon == null) break missingId;
            // ViewMapIconBinding.bind runs on the included root right away, so whatever it raises
            // surfaces here, before the remaining lookups. The resulting binding, not the View, is
            // what reaches the constructor.
            ViewMapIconBinding layoutMapIconBinding = ViewMapIconBinding.bind(layoutMapIcon);

            id = R.id.ll_m03i16_address;
            android.widget.LinearLayout llM03i16Address = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16Address == null) break missingId;

            id = R.id.ll_m03i16_has_video;
            android.widget.LinearLayout llM03i16HasVideo = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16HasVideo == null) break missingId;

            id = R.id.ll_m03i16_reg_data;
            android.widget.LinearLayout llM03i16RegData = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16RegData == null) break missingId;

            id = R.id.ll_m03i16_reg_data_keyin;
            android.widget.LinearLayout llM03i16RegDataKeyin = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16RegDataKeyin == null) break missingId;

            id = R.id.ll_m03i16_regdrinfo;
            android.widget.LinearLayout llM03i16Regdrinfo = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16Regdrinfo == null) break missingId;

            id = R.id.ll_m03i16_tel;
            android.widget.LinearLayout llM03i16Tel = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16Tel == null) break missingId;

            id = R.id.ll_m03i16_video_cellphone;
            android.widget.LinearLayout llM03i16VideoCellphone = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16VideoCellphone == null) break missingId;

            id = R.id.ll_m03i16_video_cond;
            android.widget.LinearLayout llM03i16VideoCond = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16VideoCond == null) break missingId;

            id = R.id.ll_m03i16_video_option;
            android.widget.LinearLayout llM03i16VideoOption = ViewBindings.findChildViewById(rootView, id);
            if (llM03i16VideoOption == null) break missingId;

            id = R.id.relativeLayout1;
            android.widget.RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) break missingId;

            id = R.id.sp_m03i16_city;
            android.widget.Spinner spM03i16City = ViewBindings.findChildViewById(rootView, id);
            if (spM03i16City == null) break missingId;

            id = R.id.sp_m03i16_zip;
            android.widget.Spinner spM03i16Zip = ViewBindings.findChildViewById(rootView, id);
            if (spM03i16Zip == null) break missingId;

            // The fully qualified name refers to the same TabLayout imported at the top. A
            // Material TabLayout or a subclass of it must sit at this id.
            id = R.id.tab_m03i16_method_meeting;
            com.google.android.material.tabs.TabLayout tabM03i16MethodMeeting = ViewBindings.findChildViewById(rootView, id);
            if (tabM03i16MethodMeeting == null) break missingId;

            id = R.id.tableRow5;
            android.widget.TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow5 == null) break missingId;

            id = R.id.textView1a;
            android.widget.TextView textView1a = ViewBindings.findChildViewById(rootView, id);
            if (textView1a == null) break missingId;

            id = R.id.textView1b;
            android.widget.TextView textView1b = ViewBindings.findChildViewById(rootView, id);
            if (textView1b == null) break missingId;

            id = R.id.textView2;
            android.widget.TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;

            id = R.id.txt10;
            android.widget.TextView txt10 = ViewBindings.findChildViewById(rootView, id);
            if (txt10 == null) break missingId;

            id = R.id.txt101;
            android.widget.TextView txt101 = ViewBindings.findChildViewById(rootView, id);
            if (txt101 == null) break missingId;

            id = R.id.txt1011;
            android.widget.TextView txt1011 = ViewBindings.findChildViewById(rootView, id);
            if (txt1011 == null) break missingId;

            id = R.id.txt8;
            android.widget.TextView txt8 = ViewBindings.findChildViewById(rootView, id);
            if (txt8 == null) break missingId;

            id = R.id.txtBirthday;
            android.widget.TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthday == null) break missingId;

            // The m00 ids belong to this layout as well. bind requires them like every other
            // child, so they cannot be removed from the layout while these lookups remain.
            id = R.id.txt_m00i00_about_desc_02;
            android.widget.TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
            if (txtM00i00AboutDesc02 == null) break missingId;

            id = R.id.txt_m00i00_about_desc_03;
            android.widget.TextView txtM00i00AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
            if (txtM00i00AboutDesc03 == null) break missingId;

            id = R.id.txt_m00i00_about_desc_04;
            android.widget.TextView txtM00i00AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
            if (txtM00i00AboutDesc04 == null) break missingId;

            id = R.id.txt_m00i00_about_desc_05;
            android.widget.TextView txtM00i00AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
            if (txtM00i00AboutDesc05 == null) break missingId;

            id = R.id.txt_m00i01_desc;
            android.widget.TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
            if (txtM00i01Desc == null) break missingId;

            id = R.id.txt_m03i16_consult_date;
            android.widget.TextView txtM03i16ConsultDate = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16ConsultDate == null) break missingId;

            id = R.id.txt_m03i16_consult_div;
            android.widget.TextView txtM03i16ConsultDiv = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16ConsultDiv == null) break missingId;

            id = R.id.txt_m03i16_consult_noon;
            android.widget.TextView txtM03i16ConsultNoon = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16ConsultNoon == null) break missingId;

            id = R.id.txt_m03i16_consult_type;
            android.widget.TextView txtM03i16ConsultType = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16ConsultType == null) break missingId;

            id = R.id.txt_m03i16_doctor;
            android.widget.TextView txtM03i16Doctor = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Doctor == null) break missingId;

            id = R.id.txt_m03i16_idtype_auto;
            android.widget.TextView txtM03i16IdtypeAuto = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16IdtypeAuto == null) break missingId;

            id = R.id.txt_m03i16_message;
            android.widget.TextView txtM03i16Message = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Message == null) break missingId;

            id = R.id.txt_m03i16_messages;
            android.widget.TextView txtM03i16Messages = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Messages == null) break missingId;

            // The id keeps a capital N, R.id.txt_m03i16_Name. Resource ids are case-sensitive, so
            // renaming it to lower case in the layout also means changing this step.
            id = R.id.txt_m03i16_Name;
            android.widget.TextView txtM03i16Name = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Name == null) break missingId;

            id = R.id.txt_m03i16_regdrinfo;
            android.widget.TextView txtM03i16Regdrinfo = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Regdrinfo == null) break missingId;

            id = R.id.txt_m03i16_room;
            android.widget.TextView txtM03i16Room = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Room == null) break missingId;

            id = R.id.txt_m03i16_subdoctor;
            android.widget.TextView txtM03i16Subdoctor = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Subdoctor == null) break missingId;

            // The last lookup. Reaching the return below means every required child was found, and
            // id is no longer used.
            id = R.id.txt_m03i16_title;
            android.widget.TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i16Title == null) break missingId;

            // Arguments are positional and must line up with the constructor's parameter list,
            // which differs from both the field order and the lookup order above. The root is cast
            // again here for the rootView parameter, and ScrollView1, which already holds that
            // same cast value, follows in its own slot.
            return new M03I16RegRegistationBinding((android.widget.ScrollView) rootView,
                                                    ImageView01, ImageView02, ImageView03, ImageView04,
                                                    ImageView05, ImageView06, ImageView07,
                                                    LinearLayout01, LinearLayout1a, LinearLayout1c,
                                                    ScrollView1, TableRow01,
                                                    TextView05, TextView06, TextView08, TextView09, TextView10,
                                                    TextView11, TextView12, TextView13, TextView14, TextView15,
                                                    TextView16,
                                                    btnM03I16Back, btnM03i16Cancel, btnM03i16DateSelector,
                                                    btnM03i16InputCaptcha, btnM03i16RefFirst, btnM03i16RegOk, btnM03i16Selectuser,
                                                    btnM03i26Otherdate, chkM03i16SendMail, chkM03i16ShowFullName, chkM03i16YearAd,
                                                    cmbM03i16Idtype, edtM03i16Address01, edtM03i16Address02,
                                                    edtM03i16Address03, edtM03i16Address04, edtM03i16Address05,
                                                    edtM03i16Address06, edtM03i16IdNum, edtM03i16Password,
                                                    edtM03i16Phone, edtM03i16VedioCellphone, imageCaptcha,
                                                    imageView1, imgM03i16LineAddress, imgM03i16LineTel, layoutMapIconBinding,
                                                    llM03i16Address, llM03i16HasVideo,
                                                    llM03i16RegData, llM03i16RegDataKeyin, llM03i16Regdrinfo, llM03i16Tel,
                                                    llM03i16VideoCellphone, llM03i16VideoCond, llM03i16VideoOption,
                                                    relativeLayout1, spM03i16City, spM03i16Zip,
                                                    tabM03i16MethodMeeting, tableRow5,
                                                    textView1a, textView1b, textView2, txt10, txt101,
                                                    txt1011, txt8, txtBirthday,
                                                    txtM00i00AboutDesc02, txtM00i00AboutDesc03, txtM00i00AboutDesc04,
                                                    txtM00i00AboutDesc05, txtM00i01Desc, txtM03i16ConsultDate, txtM03i16ConsultDiv,
                                                    txtM03i16ConsultNoon, txtM03i16ConsultType, txtM03i16Doctor,
                                                    txtM03i16IdtypeAuto, txtM03i16Message, txtM03i16Messages, txtM03i16Name,
                                                    txtM03i16Regdrinfo, txtM03i16Room, txtM03i16Subdoctor,
                                                    txtM03i16Title);
        }
        // Reached only through break missingId, with id holding the lookup that failed.
        // getResourceName returns the full package:type/entry form. For example, a missing
        // R.id.txt_m03i16_room yields a name ending in id/txt_m03i16_room.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name. The exception type is
        // NullPointerException, so code that wants to catch a mismatch between layout and binding
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
