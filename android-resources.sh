#!/bin/bash
# Run by Maven at generate-sources, after it copied the AARs into target/aar: unpacks each AAR,
# puts its classes into target/classes, and links the app's resources with the AARs' in one aapt
# run into target/resources.ap_ and the libraries' R classes (the app's own R stays in src).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf unpacked generated-sources/r
mkdir -p unpacked classes generated-sources/r
res=() packages=()
for aar in aar/*.aar; do
    dir=unpacked/$(basename "$aar" .aar)
    unzip -q "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/*'
    done
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt 1 reads no <id/> tag in values.
        find "$dir/res" -name '*.xml' -path '*/values*' \
            -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I aapt-platform.jar -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -rf generated-sources/r/com/example/app2
