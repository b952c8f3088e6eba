// Stand-in for the ChipCloud library (fisk.chipcloud): what ChipListener hands back for a chip.
package fisk.chipcloud;

public interface Chip {
}
