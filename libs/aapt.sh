#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, and runs Debian's aapt (v1) over the app's and the
# libraries' resources: R.java for the app and every library package, and the resource APK Robolectric loads.
set -euo pipefail
libs=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$libs")
target="$libs/target"
work="$target/aar"
gen="$target/generated-sources/r"
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$work/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Folders for API 31 and later name framework resources that API 29's framework-res lacks.
        find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])' -exec rm -rf {} +
        # aapt2-only forms, written the way aapt v1 reads them.
        find "$dir/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
            s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
            s{<attr (?:format="[^"]*" )?name="(android:[^"]*)"(?: format="[^"]*")?\s*/>}{<attr name="$1"/>}g;
            s{<dimen name="([^"]*)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
            s{"\@id/}{"\@+id/}g;
            s{\s*<attr name="android:lStar"\s*/>}{}g;
        '
        res_args+=(-S "$dir/res")
    fi
done

manifest="$top/src/main/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay \
    -M "$manifest" \
    -S "$top/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" \
    -F "$target/resources.ap_"

# android:lStar (API 31) is unknown to aapt v1; core's colour-state-list reader keeps its index name.
find "$gen" -name R.java -print0 | xargs -0 perl -pi -e '
    s{^(\s*public static final int ColorStateListItem_lStar\s*=\s*(\d+);)}{$1\n    public static final int ColorStateListItem_android_lStar = $2;}'

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.peltabex.fifteen2
PROPS
