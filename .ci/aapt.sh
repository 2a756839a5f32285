#!/bin/sh
# Links the app's resources with the libraries' (run in target/ by the pom): makes R for the app
# and for each library package, and resources.ap_ for Robolectric. $1 is framework-res.apk.
set -e
res=''; pk=''
for d in aar/*/; do
  [ -d "${d}res" ] && res="$res -S ${d}res"
  [ -s "${d}R.txt" ] && pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml")"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I "$1" -J generated-sources/r -F resources.ap_ --extra-packages "${pk#:}"
