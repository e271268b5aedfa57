#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR's classes into target/classes (test AARs into
# target/test-classes), then let aapt write the R classes and the resource APK Robolectric reads.
# Usage: prepare.sh TARGET_DIR GEN_DIR RESOURCE_APK
set -euo pipefail
target=$1 gen=$2 apk=$3
base=$(cd "$(dirname "$0")/.." && pwd)
unpack() { # $1 folder of AARs, $2 class output folder
    local aar name dir
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        # A test AAR that main also has is on the class path already.
        if [ "$1" != "$target/aars/main" ] && [ -e "$target/aars/main/$(basename "$aar")" ]; then continue; fi
        name=$(basename "$aar" .aar)
        dir="$target/aar/$name"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

res=() pkgs=(com.melvitix.tool com.lorrilia.comic com.kwad.sdk com.iBookStar com.qq.e)
for aar in "$target"/aars/main/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$gen"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res[@]}" --extra-packages "$extra" -J "$gen" -F "$apk"
