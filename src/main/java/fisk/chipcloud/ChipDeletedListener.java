/*
 * Callback taking a deleted chip's index and label; marked deprecated.
 */
package fisk.chipcloud;

@Deprecated
public interface ChipDeletedListener
{

    @Deprecated
    public abstract void chipDeleted(int index, String label);
}
