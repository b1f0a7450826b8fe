#!/usr/bin/env bash
# Run by Maven at generate-sources: unzips the AARs that copy-dependencies left in target/aar,
# puts their classes beside the app's (test-scope ones beside the tests'), makes R for the app and
# for each library with resources, packs the resources and assets into target/app.ap_ and tells
# Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
res=() pkgs=()
for aar in "$t"/aar/*/*.aar; do
  d=$t/aar-unzipped/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  out=$t/classes
  [ "$(basename "$(dirname "$aar")")" = test ] && out=$t/test-classes
  mkdir -p "$out" && unzip -qo "$d/classes.jar" -d "$out"
  [ "$out" = "$t/classes" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -F "$t/app.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.ijuanu.uagiyy.qnn\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
