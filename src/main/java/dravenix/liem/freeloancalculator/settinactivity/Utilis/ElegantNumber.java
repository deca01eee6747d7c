/*
 * A counter view that inflates a layout holding a minus button, a number text and a plus button.
 * Every constructor stores its arguments and runs initView, which reads the range, text size and
 * background from the ElegantNumberButton styleable, wires the buttons and shows the starting
 * number. A button press takes the shown number, adds or subtracts one and passes the result to
 * setNumber with notification. setNumber clamps the value into the range and updates the text, and
 * callListener then informs the click listener and, only if the value changed, the value-change
 * listener.
 */
package dravenix.liem.freeloancalculator.settinactivity.Utilis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dravenix.liem.freeloancalculator.R;

public class ElegantNumber extends RelativeLayout {
    public TextView textView;
    private View view;
    private Context context;
    private AttributeSet attrs;
    private Button addBtn;
    private Button subtractBtn;
    private int styleAttr;
    /**
     * currentNumber is the clamped value on screen, and lastNumber is the value before the latest
     * setNumber; callListener compares the two to decide whether the value changed.
     */
    private int currentNumber;
    /**
     * Lower bound of the range and also the starting value; it defaults to 0, and finalNumber
     * defaults to Integer.MAX_VALUE when the attributes are absent.
     */
    private int initialNumber;
    private int finalNumber;
    private int lastNumber;
    private OnClickListener mListener;
    private OnValueChangeListener mOnValueChangeListener;

    public ElegantNumber(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ElegantNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public ElegantNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.styleAttr = defStyleAttr;
        initView();
    }

    private void initView() {
        view = this;
        // Attaches the layout's children to this view, so the findViewById calls below can find
        // the buttons and the text.
        inflate(context, R.layout.layout, this);
        Drawable mColor = getResources().getDrawable(R.drawable.background);
        // With the one-argument constructor attrs is null, so every value comes from the defaults
        // passed to the get calls below.
        TypedArray mAttrs = context.obtainStyledAttributes(attrs, R.styleable.ElegantNumberButton, styleAttr, 0);

        initialNumber = mAttrs.getInt(R.styleable.ElegantNumberButton_initialNumber, 0);
        finalNumber = mAttrs.getInt(R.styleable.ElegantNumberButton_finalNumber, Integer.MAX_VALUE);
        float mTextSize = mAttrs.getDimension(R.styleable.ElegantNumberButton_textSize, 0);
        Drawable mBackGroundColor = mAttrs.getDrawable(R.styleable.ElegantNumberButton_backGroundColor);

        subtractBtn = findViewById(R.id.subtract_btn);
        addBtn = findViewById(R.id.add_btn);
        textView = findViewById(R.id.number_counter);
        LinearLayout mLinearLayout = findViewById(R.id.layout);

        subtractBtn.setTextSize(mTextSize);
        addBtn.setTextSize(mTextSize);
        textView.setTextSize(mTextSize);

        // A backGroundColor drawable from the attributes replaces the default background drawable.
        if (mBackGroundColor != null) {
            mColor = mBackGroundColor;
        }

        // Platforms at or below JELLY_BEAN take the older setBackgroundDrawable path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            mLinearLayout.setBackground(mColor);
        } else {
            mLinearLayout.setBackgroundDrawable(mColor);
        }

        textView.setText(String.valueOf(initialNumber));
        // Both start equal, so a notified call that leaves the value unchanged does not report a
        // value change.
        currentNumber = lastNumber = initialNumber;

        subtractBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The press works from the shown text: with 0 shown and a lower bound of 0, it
                // asks for -1, which is clamped back to 0. The click listener still fires, but the
                // value-change listener does not.
                setNumber(String.valueOf(Integer.valueOf(textView.getText().toString()) - 1), true);
            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At finalNumber the increment is clamped back to finalNumber, so the shown value
                // stays the same.
                setNumber(String.valueOf(Integer.valueOf(textView.getText().toString()) + 1), true);
            }
        });
        // Recycled only after all attribute reads, since the TypedArray can't be used after this
        // call.
        mAttrs.recycle();
    }

    /**
     * Runs the click listener on every notified set. The value listener runs only when the clamp
     * produced a new value.
     */
    private void callListener(View v) {
        if (mListener != null) {
            mListener.onClick(v);
        }

        if (mOnValueChangeListener != null && lastNumber != currentNumber) {
            mOnValueChangeListener.onValueChange(this, lastNumber, currentNumber);
        }
    }

    public String getNumber() {
        return String.valueOf(currentNumber);
    }

    /**
     * Parsing text that is not a number throws NumberFormatException. The upper bound is applied
     * first and the lower bound last, so with a range of 5 to 3 an input of 4 becomes 3 and then
     * 5. lastNumber is updated even without notification, so the next notified call compares
     * against this value.
     */
    public void setNumber(String number) {
        lastNumber = currentNumber;
        currentNumber = Integer.parseInt(String.valueOf(number));
        if (currentNumber > finalNumber) {
            currentNumber = finalNumber;
        }
        if (currentNumber < initialNumber) {
            currentNumber = initialNumber;
        }
        textView.setText(String.valueOf(currentNumber));
    }

    public void setNumber(String number, boolean notifyListener) {
        setNumber(number);
        if (notifyListener) callListener(this);
    }

    /**
     * Takes the nested OnClickListener type, so it overloads View's own setOnClickListener rather
     * than replacing it.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    /**
     * unit is one of the TypedValue unit constants. The call resizes the text and both buttons
     * together.
     */
    public void updateTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
        addBtn.setTextSize(unit, size);
        subtractBtn.setTextSize(unit, size);
    }

    /**
     * Only stores the bounds: the current value and text are not re-clamped until the next
     * setNumber. Passing null throws NullPointerException on unboxing.
     */
    public void setRange(Integer initialNumberRangeLimit, Integer finalNumberRangeLimit) {
        initialNumber = initialNumberRangeLimit;
        finalNumber = finalNumberRangeLimit;
    }

    public void updateColors(int bgColor, int textColor) {
        textView.setBackgroundColor(bgColor);
        addBtn.setBackgroundColor(bgColor);
        subtractBtn.setBackgroundColor(bgColor);
        textView.setTextColor(textColor);
        addBtn.setTextColor(textColor);
        subtractBtn.setTextColor(textColor);
    }

    public interface OnClickListener {
        public void onClick(View view);
    }

    public interface OnValueChangeListener {
        /**
         * oldValue is lastNumber and newValue is the clamped currentNumber.
         */
        public void onValueChange(ElegantNumber view, int oldValue, int newValue);
    }
}
