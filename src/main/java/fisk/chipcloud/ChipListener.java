/*
 * Receives a chip's check changes, flagged as user-made or not, and deletions.
 */
package fisk.chipcloud;

public interface ChipListener {

    public abstract void onChipCheckChanged(int index, String label, boolean isChecked, boolean fromUser, Chip chip);

    public abstract void onChipDeleted(int index, String label, Chip chip);
}
