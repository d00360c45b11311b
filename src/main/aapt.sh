#!/usr/bin/env bash
# Run by Maven in target/aar: unpacks the AARs (their classes join target/classes), then aapt makes
# R and the resource table that Robolectric finds through test_config.properties. androidx.core's
# res repeats support-compat's, so it is left out; aapt still writes androidx.core.R.
set -e
main=$(cd ../../src/main && pwd)
mkdir -p ../classes ../test-classes/com/android/tools ../generated-sources/r
res=()
pkgs=
for f in *.aar; do
    d=${f%.aar}
    mkdir -p "$d" && (cd "$d" && jar xf "../$f" && cd ../../classes && jar xf "../aar/$d/classes.jar")
    if [ -d "$d/res" ] && [ "$d" != androidx.core.core-1.0.0 ]; then res+=(-S "$d/res"); fi
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J ../generated-sources/r \
    --extra-packages "${pkgs#:}" -F ../resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=mbwfp.s.me.ny.ve.aioib\n' \
    "$PWD/../resources.ap_" "$main/AndroidManifest.xml" > ../test-classes/com/android/tools/test_config.properties
