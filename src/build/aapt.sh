#!/usr/bin/env bash
# Unpacks the AAR libraries (Maven puts none on a class path) and runs Debian's aapt over the app's
# resources and theirs: R sources for the app and each library, and the resources .ap_ that
# Robolectric loads.
set -e
target="$1"
base="$(cd "$(dirname "$0")/../.." && pwd)"
unpack() {
    mkdir -p "$target/$2"
    for aar in "$target"/aars/"$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/$2"
        done
        if [ "$1" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            res="$res -S $dir/res"
        fi
        if [ "$1" = main ] && [ -s "$dir/R.txt" ]; then
            packages="$packages${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        fi
    done
}
res="" packages=""
unpack main classes
unpack test test-classes
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" $res \
    --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
