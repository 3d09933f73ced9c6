#!/usr/bin/env python3
"""Make AAR res/ folders digestible by Debian's aapt (v1) with the API-29 framework-res.apk.

usage: sanitize-res.py <aars dir> <framework-res.apk> <extra res dir to create>
 - <id name="x"/> (aapt2 shorthand)             -> <item type="id" name="x"/>
 - <attr name="android:X"/> in a declare-styleable, X unknown to the framework
                                               -> <attr name="android_X"/> (a local attr, defined in the extra res dir),
   so R.styleable.<S>_android_X still exists for the library code (it just never has a value)
 - <item name="android:X"> in styles, X unknown   -> removed
 - android:X="..." attributes in xml files, X unknown -> removed
 - <attr format="..." name="android:X"/>          -> <attr name="android:X"/> (a framework attr is not redefined)
 - "@id/x" in layouts and other xml files       -> "@+id/x" (aapt v1 wants an id declared before its use)
 - <dimen name="x">30%</dimen>                   -> <item name="x" type="dimen">30%</item> (a fraction)
 - res/*-v30 and newer folders                 -> removed (they name framework resources that API 29 lacks)
 - <macro name="m">v</macro> (aapt2)            -> removed, and each @macro/m becomes v
"""
import glob, os, re, subprocess, sys

aars, fw, extra = sys.argv[1:4]
out = subprocess.run(['aapt', 'd', 'resources', fw], capture_output=True, text=True).stdout
known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))
missing = set()

macros = {}
for root, dirs, files in os.walk(aars):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(root, f), encoding='utf-8').read(), re.S):
                macros[name] = value.strip()

def expand(value):
    while value.startswith('@macro/'):
        value = macros[value[len('@macro/'):]]
    return value

def fix_values(text):
    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: expand(m.group(0)), text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]*)"\s*>([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    def styleable_attr(m):
        name = m.group(1)
        if name in known:
            return m.group(0)
        missing.add(name)
        return '<attr name="android_%s"/>' % name
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', styleable_attr, text)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    return text

def fix_xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in known else '', text)

import shutil
for d in glob.glob(os.path.join(aars, '*', 'res', '*')):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(d)

changed = 0
for root, dirs, files in os.walk(aars):
    if '/res/' not in root + '/':
        continue
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        with open(p, encoding='utf-8') as fh:
            text = fh.read()
        new = fix_values(text) if os.path.basename(root).startswith('values') else fix_xml(re.sub(r'@macro/(\w+)', lambda m: expand(m.group(0)), text))
        if new != text:
            with open(p, 'w', encoding='utf-8') as fh:
                fh.write(new)
            changed += 1
os.makedirs(os.path.join(extra, 'values'), exist_ok=True)
with open(os.path.join(extra, 'values', 'android_compat_attrs.xml'), 'w') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(missing):
        fh.write('  <attr name="android_%s" format="float|integer|boolean|color|dimension|string|reference"/>\n' % name)
    fh.write('</resources>\n')
print('sanitize-res: %d files changed, framework attrs not in %s: %s' % (changed, os.path.basename(fw), sorted(missing)))
