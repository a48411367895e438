#!/usr/bin/env bash
# Maven puts no AAR on a class path: unzip each library AAR's classes into target/classes
# (test-scope AARs into target/test-classes), then run Debian's aapt over the app's and the
# libraries' resources to write the R classes and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aar-ids/values"
main=$(tr ':' '\n' < "$t/aars-main.txt")
res_dirs=() packages=() ids=()
for aar in $(tr ':' '\n' < "$t/aars-test.txt"); do
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    out="$t/test-classes"
    grep -qxF "$aar" <<< "$main" && out="$t/classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' 'module-info.class' -d "$out" 2>&1 | { grep -v '^caution: excluded' || true; }
    done
    [ "$out" = "$t/classes" ] || continue
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        ids+=($(awk '$2 == "id" {print $3}' "$dir/R.txt"))
    fi
    if [ -d "$dir/res" ]; then
        # aapt 1 reads neither aapt2's <id name=".."/> nor a format on an android: attr
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        res_dirs+=(-S "$dir/res")
    fi
done
# Libraries use @id/x before declaring it: declare every id their R.txt lists
{
    echo '<resources>'
    printf '%s\n' "${ids[@]}" | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$t/aar-ids/values/ids.xml"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.nordevex.app | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I "$framework" -S src/main/res "${res_dirs[@]}" -S "$t/aar-ids" \
    -J "$t/generated-sources/r" -F "$t/app.ap_" --extra-packages "$extra"
