#!/bin/bash
# Runs Debian's aapt (aapt1) over the app's res/ plus the res/ of every unpacked AAR
# (target/aar/<artifact>/, filled by maven-dependency-plugin + antrun). Needs bash, findutils,
# sed, grep and Debian's aapt + android-framework-res.
# Produces R.java for the app package and for every library package whose R class is
# referenced by some library bytecode, plus the resource APK (resources.ap_) for Robolectric.
# usage: aapt-r.sh <project.basedir> <project.build.directory>
set -eu
base=$1
build=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen="$build/generated-sources/r"

# aapt2-only leniency that aapt1 rejects: a styleable entry that re-declares a framework
# attribute with a format (constraintlayout 2.0.4: <attr format="float" name="android:alpha"/>)
# -> aapt1: 'Attribute "android:alpha" has already been defined'. Drop the format.
for f in "$build"/aar/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  if grep -q '<attr format="[^"]*" name="android:' "$f"; then
    sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$f"
    echo "aapt-r: patched android: attr formats in ${f#$build/}"
  fi
done

# Library bytecode (already unzipped into target/classes by antrun), to see which
# <pkg>.R classes are referenced, e.g. "androidx/appcompat/R$styleable".
bytes="$build/aar-classes.bin"
find "$build/classes" -name '*.class' -print0 | xargs -0 cat > "$bytes"

res_args=(-S "$base/src/main/res")   # first -S wins on duplicates: app before libraries
pkgs=()
for d in "$build"/aar/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] || continue
  if grep -aqF "${pkg//.//}/R\$" "$bytes"; then pkgs+=("$pkg"); fi
done
rm -f "$bytes"
# The ChipCloud stand-in (stubs/fisk/chipcloud) reads its icon through the library's own R class.
pkgs+=(eu.fiskur.chipcloud)

rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt-r: $(( ${#res_args[@]} / 2 )) res dirs; extra packages: $extra"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -J "$gen" \
  -F "$build/resources.ap_" \
  ${extra:+--extra-packages "$extra"} \
  "${assets[@]}" \
  "${res_args[@]}"
