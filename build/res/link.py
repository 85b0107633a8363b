#!/usr/bin/env python3
"""Links the app's resources with the AARs' by Debian's aapt and writes the R classes.

link.py AAR_DIR APP_MAIN OUT
  AAR_DIR   build/libs/target/aar: one unpacked AAR a folder (res/, R.txt, AndroidManifest.xml)
  APP_MAIN  002_unnamed/src/main: AndroidManifest.xml and res/
  OUT       this module's target folder
Writes OUT/resources.ap_, OUT/R.txt, OUT/r-src (R of the app's package with every symbol, final,
and R of each library package with the symbols of its R.txt, the values the app's R.txt gives) and
OUT/classes/com/android/tools/test_config.properties, which Robolectric reads.
Debian's aapt is older than the AARs, so it reads copies of their res/ with textual fixes (see fix()).
"""
import collections
import os
import re
import shutil
import subprocess
import sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
aar_dir, app_main, out = (os.path.abspath(a) for a in sys.argv[1:4])
APP_PACKAGE = 'com.evrizo.mobile.android'


def framework_attrs():
    """The android: attrs Debian's framework knows; newer ones are dropped from the copies."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', dump))


def fix(text, kind, macros, known, defined):
    if kind.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

        def styleable(m):
            seen, lines = set(), []
            for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
                body = attr.group(0)
                name = re.search(r'name="([^"]+)"', body).group(1)
                if name in seen:
                    continue
                if name.startswith('android:'):
                    if name[8:] not in known:
                        continue
                    body = re.sub(r'\s+format="[^"]*"', '', body)
                elif name not in defined and body.endswith('/>') and 'format=' not in body:
                    body = body[:-2].rstrip() + ' format="reference"/>'  # named, never defined
                    defined.add(name)
                seen.add(name)
                lines.append('        ' + body)
            return m.group(1) + '\n' + '\n'.join(lines) + '\n    </declare-styleable>'
        text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    else:
        text = text.replace('"@id/', '"@+id/') if kind.split('-')[0] in ('layout', 'menu', 'xml') else text
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    # attributes of the framework newer than Debian's (android:lStar …) are left out of the copies
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def copy_res(aars, known):
    macros, defined = {}, set()
    for name in aars:
        for root, _, files in os.walk(os.path.join(aar_dir, name, 'res')):
            for f in files:
                if f.endswith('.xml'):
                    text = open(os.path.join(root, f), encoding='utf-8').read()
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                    for tag, name, child in re.findall(r'(<attr\b[^>]*\bname="([^":]+)"[^>]*>)(?=(?:\s|<!--.*?-->)*<(enum|flag))?', text, re.S):
                        if 'format=' in tag or child:
                            defined.add(name)
    dirs = []
    for name in aars:
        src = os.path.join(aar_dir, name, 'res')
        dest = os.path.join(out, 'aar-res', name)
        shutil.rmtree(dest, ignore_errors=True)
        for root, _, files in os.walk(src):
            rel = os.path.relpath(root, src)
            version = re.search(r'-v(\d+)$', rel)
            if version and int(version.group(1)) > 29:
                continue  # newer than Debian's framework (Android 10), whose resources they name
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            for f in files:
                s, d = os.path.join(root, f), os.path.join(dest, rel, f)
                if f.endswith('.xml'):
                    text = fix(open(s, encoding='utf-8').read(), rel, macros, known, defined)
                    open(d, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copyfile(s, d)
        dirs.append(dest)
    return dirs


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def read_symbols(path):
    symbols = collections.OrderedDict()
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            kind, rtype, name, value = parts
            symbols[(rtype, name)] = (kind, value.strip())
    return symbols


def write_r(package, symbols, values, final):
    by_type = collections.OrderedDict()
    for (rtype, name), (kind, _) in symbols.items():
        key = (rtype, name)
        if key not in values and rtype == 'styleable' and '_android_' in name:
            key = (rtype, name.replace('_android_', '_', 1))  # a framework attr newer than Debian's reads its app twin
        if key in values:
            by_type.setdefault(rtype, []).append((kind, name, values[key][1]))
    mod = 'public static final ' if final else 'public static '
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype, entries in by_type.items():
        lines.append('    public static final class %s {' % rtype)
        for kind, name, value in entries:
            if kind == 'int[]':
                lines.append('        %sint[] %s = %s;' % (mod, name, value))
            else:
                lines.append('        %sint %s = %s;' % (mod, name, value))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(out, 'r-src', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def inputs_key():
    """The app's resources, its manifest, the AARs and this script, by path, size and time."""
    key = [os.path.getmtime(__file__)]
    for top in (os.path.join(app_main, 'res'), os.path.join(app_main, 'assets'), aar_dir):
        for root, _, files in os.walk(top):
            for f in sorted(files):
                st = os.stat(os.path.join(root, f))
                key.append((os.path.join(root, f), st.st_size, st.st_mtime))
    st = os.stat(os.path.join(app_main, 'AndroidManifest.xml'))
    key.append((st.st_size, st.st_mtime))
    return repr(key)


def main():
    stamp = os.path.join(out, 'link.key')
    key = inputs_key()
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(os.path.join(out, 'resources.ap_')):
        return  # nothing changed since the last link
    aars = sorted(n for n in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, n, 'res')))
    dirs = copy_res(aars, framework_attrs())
    manifest = os.path.join(app_main, 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-M', manifest, '-S', os.path.join(app_main, 'res')]
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(app_main, 'assets')):
        cmd += ['-A', os.path.join(app_main, 'assets')]
    cmd += ['--auto-add-overlay', '--no-version-vectors', '-I', FRAMEWORK,
            '-F', os.path.join(out, 'resources.ap_'), '--output-text-symbols', out, '-m', '-J', os.path.join(out, 'aapt-gen')]
    os.makedirs(os.path.join(out, 'aapt-gen'), exist_ok=True)
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    shutil.rmtree(os.path.join(out, 'r-src'), ignore_errors=True)
    values = read_symbols(os.path.join(out, 'R.txt'))
    write_r(APP_PACKAGE, values, values, True)
    packages = collections.OrderedDict()
    for name in sorted(os.listdir(aar_dir)):
        rtxt = os.path.join(aar_dir, name, 'R.txt')
        pkg = package_of(os.path.join(aar_dir, name, 'AndroidManifest.xml'))
        if pkg and pkg != APP_PACKAGE and os.path.isfile(rtxt) and os.path.getsize(rtxt):
            packages.setdefault(pkg, collections.OrderedDict()).update(read_symbols(rtxt))
    for pkg, symbols in packages.items():
        write_r(pkg, symbols, values, False)
    config = os.path.join(out, 'classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(out, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
    open(stamp, 'w').write(key)


main()
