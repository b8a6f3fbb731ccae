#!/usr/bin/env bash
# Build step (Maven generate-sources): unpacks the AARs, compiles all resources with Debian's aapt, pins the ids
# of the committed R.java through a generated public.xml and writes Robolectric's test_config.properties.
# $1: class path of ASM, used to move SmartRefreshLayout's classes from android.support to androidx.
set -euo pipefail
T=$PWD/target; R=src/main/java/com/jalretec/huabai/R.java
rm -rf "$T/aar" "$T/aar-test" "$T/gen" "$T/pins"; mkdir -p "$T/gen" "$T/pins/values"
unpack() { mkdir -p "$T/$1"; for f in "$T/$1"s/*.aar; do unzip -q -o "$f" -d "$T/$1/$(basename "$f" .aar)"; done; }
unpack aar; unpack aar-test
res=(); pkgs=()
for d in "$T"/aar/*/; do
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  case "$d" in *refresh-*) java -cp "$1" build/Remap.java "$d/classes.jar";; esac
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[1-9]* "$d"/res/*-v[4-9][0-9]*
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
  res+=(-S "$d/res")
done
# Pins: every R.java entry that src/main/res defines keeps its number; one entry of each library-only type holds
# its slot, so that aapt puts no type in slot 0x01.
{
  echo '<resources>'
  awk '/static final class/ {t=$5} /public static int [A-Za-z_0-9]+ = [0-9]+;/ {print t, $4, $6}' "$R" | tr -d ';' |
  while read -r t n v; do
    m=$(grep -hoE "<$t name=\"${n//_/[._]}\"" src/main/res/values/*.xml | head -1 | cut -d'"' -f2 || true)
    if [ "$t" = id ] || [ -n "$m" ] || ls src/main/res/"$t"*/"$n".* >/dev/null 2>&1; then
      printf '<public type="%s" name="%s" id="0x%x"/>\n' "$t" "${m:-$n}" "$v"
    fi
  done
  first() { grep -rhoE "<$1 [^>]*name=\"[^\"]*\"" "$T"/aar/*/res/values/ | head -1 | sed 's/.*name="//; s/"//'; }
  file() { ls "$T"/aar/*/res/$1/ 2>/dev/null | grep xml | head -1 | cut -d. -f1 || true; }
  for p in animator:02 bool:04 dimen:06 drawable:07 integer:09 interpolator:0a anim:0c plurals:0f; do
    n=$(file "${p%:*}"); printf '<public type="%s" name="%s" id="0x7f%s0000"/>\n' "${p%:*}" "${n:-$(first "${p%:*}")}" "${p#*:}"
  done
  echo '</resources>'
} > "$T/pins/values/public.xml"
awk '/class id/ {i=1} /class layout/ {i=0} i && /public static int/ {print "<item type=\"id\" name=\"" $4 "\"/>"}' "$R" |
  { echo '<resources>'; cat; echo '</resources>'; } > "$T/pins/values/ids.xml"
IFS=:; extra="${pkgs[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S "$T/pins" "${res[@]}" \
  -J "$T/gen" --extra-packages "$extra" -F "$T/huabai.ap_"
rm "$T/gen/com/jalretec/huabai/R.java"
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.jalretec.huabai\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/huabai.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
