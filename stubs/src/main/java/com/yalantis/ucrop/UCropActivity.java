// Stand-in for uCrop (com.yalantis.ucrop), not served by any registry here: only what this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the source image unchanged to the destination and finishes at once with RESULT_OK and
 * the destination URI, or with RESULT_ERROR when the copy fails.
 */
public class UCropActivity extends Activity {

    /**
     * In uCrop this constant is UCrop.RESULT_ERROR, but this stub declares it on UCropActivity.
     */
    public static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            copy(input, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void copy(Uri input, Uri output) throws IOException {
        if (input == null || output == null) {
            throw new IOException("crop needs a source and a destination");
        }
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = "file".equals(output.getScheme())
                     ? new FileOutputStream(new File(output.getPath()))
                     : getContentResolver().openOutputStream(output)) {
            if (in == null || out == null) {
                throw new IOException("cannot open " + input + " or " + output);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
