/*
 * Collects a code of up to CODE_LENGTH characters in one centred EditText. After every edit, it
 * tells the listener whether the length is now exactly CODE_LENGTH. getEditContent returns the
 * text with surrounding whitespace trimmed.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Entry of a fixed-length code (the invite code): tells its listener when the code is complete
 * and when it no longer is.
 */
public class VerifyCodeView extends LinearLayout {
    /**
     * Caps the input length through the LengthFilter and is also the length that counts as
     * complete.
     */
    public static final int CODE_LENGTH = 6;

    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.CENTER);
        // The caps flag is only a hint for the keyboard; the text is not converted.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setLetterSpacing(0.5f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not reported. A listener added later
                // hears nothing until the next edit.
                if (inputCompleteListener == null) {
                    return;
                }
                // This runs on every change, so typing five characters reports incomplete five
                // times. Deleting one character from a full code reports incomplete again.
                if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.onInputComplete();
                } else {
                    inputCompleteListener.onInputIncomplete();
                }
            }
        });
    }

    public String getEditContent() {
        // The length check above counts untrimmed text, while this returns it trimmed.
        return editText.getText().toString().trim();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }
}
