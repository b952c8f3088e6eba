// Stand-in for the ChipCloud library (fisk.chipcloud): one chip that can be checked.
package fisk.chipcloud;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class ToggleChip extends AppCompatTextView implements Chip {

    private boolean checked;

    public ToggleChip(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
