#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that Maven resolved (target/aars.txt, target/test-aars.txt),
# puts their classes beside the app's, compiles the app's and the libraries' resources with aapt into one resource APK,
# keeps the libraries' R sources (the app's own R.java is the committed one) and writes Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")"
framework=$1
out=target
rm -rf "$out/aars" "$out/generated-sources/r"
mkdir -p "$out/aars" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res=(-S src/main/res)
packages=()
unpack() { # unpack AAR-LIST CLASSES-DIR
    tr ':' '\n' < "$1" | while read -r aar; do
        [ -n "$aar" ] || continue
        dir="$out/aars/$(basename "$aar" .aar)"
        [ -d "$dir" ] && continue
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
        done
        echo "$dir"
    done
}
for dir in $(unpack "$out/aars.txt" "$out/classes"); do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
unpack "$out/test-aars.txt" "$out/test-classes" > /dev/null

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I "$framework" \
    -F "$out/resources.ap_" -J "$out/generated-sources/r" ${extra:+--extra-packages "$extra"}
rm "$out/generated-sources/r/com/dalmetec/theinthanhlaing/newapp/ninenawin/R.java"

root=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$root/$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
EOF
